/*
 * Builds an emoji grid from every atlas region once per bind, on a backdrop table that covers the
 * whole stage, and wires the trigger to place and show it. The same backdrop and pane are reused
 * on every opening, and a tap on an emoji or on the bare backdrop detaches them again.
 */
package app.ui3;

import app.graphics.Atlas;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Binds pickers to a text field's tool buttons.
 */
public class TextFieldBinder {
    private static final int COLUMNS = 8;

    public interface EmojiListener {
        void onEmoji(String name);
    }

    /**
     * A tap on the trigger opens every emoji of the atlas in a grid next to it; a tap on one hands
     * its name (the region name after the atlas prefix) to the listener, closes the grid and gives
     * the keyboard back to the field. A tap outside the grid closes it.
     */
    public static void bindEmojiPicker(TextField target, Skin skin, Atlas atlas, Actor trigger, EmojiListener listener) {
        // Filling the parent and being touchable itself lets the backdrop catch taps anywhere on
        // the stage outside the pane.
        Table backdrop = new Table();
        backdrop.setFillParent(true);
        backdrop.setTouchable(Touchable.enabled);
        Table grid = new Table();
        for (TextureAtlas.AtlasRegion region : atlas.getRegions()) {
            // A region named "faces/smile" gives "smile"; with no slash lastIndexOf is -1, so the
            // whole name is kept.
            String name = region.name.substring(region.name.lastIndexOf('/') + 1);
            Image emoji = new Image(region);
            emoji.setName(name);
            emoji.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    // The stage is read before remove, because remove detaches the backdrop and
                    // getStage is null after that.
                    Stage stage = backdrop.getStage();
                    backdrop.remove();
                    listener.onEmoji(name);
                    if (stage != null) {
                        stage.setKeyboardFocus(target);
                    }
                }
            });
            grid.add(emoji).size(32).pad(2);
            // The grid holds only emoji, so its child count ends a row after the 8th, 16th and
            // every further multiple of eight.
            if (grid.getChildren().size % COLUMNS == 0) {
                grid.row();
            }
        }
        ScrollPaneWrapper pane = new ScrollPaneWrapper(grid, skin, "semiTransparent");
        backdrop.addActor(pane);
        backdrop.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Only taps on the backdrop itself close it; a tap inside the pane has another
                // target.
                if (event.getTarget() == backdrop) {
                    backdrop.remove();
                }
            }
        });
        trigger.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                Stage stage = trigger.getStage();
                // Packing first gives the pane its preferred size, which the clamp below needs.
                pane.pack();
                Vector2 corner = trigger.localToStageCoordinates(new Vector2(0, trigger.getHeight()));
                // The pane's corner goes at the trigger's top-left, clamped into the stage: with
                // stage width 800, pane width 300 and corner.x 600, x is 500; a pane wider than
                // the stage sits at 0.
                pane.setPosition(Math.max(0, Math.min(corner.x, stage.getWidth() - pane.getWidth())),
                        Math.max(0, Math.min(corner.y, stage.getHeight() - pane.getHeight())));
                stage.addActor(backdrop);
            }
        });
    }
}
