/*
 * Builds its swatch grid once in the constructor and is reused: show packs the pane, marks the
 * selected colour, places the pane and adds the whole table to the stage, and closing removes it.
 * swatches and colors run in parallel by index.
 */
package app.ui4;

import app.resources4.ResourceManager;
import app.ui3.InteractiveClickListener;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * A colour picker over the whole stage: a grid of swatches in a framed pane next to the actor that
 * opened it. A tap outside the pane closes it; a tap on a swatch hands its colour to the listener,
 * which answers whether the picker closes.
 */
public class SemiPanelBase extends Table {
    private static final int COLUMNS = 8;

    /**
     * Answers true when the picker should close after the colour.
     */
    public interface PanelStyle {
        boolean onColor(Color color);
    }

    /**
     * swatches.get(i) is the image for colors.get(i); show relies on that pairing.
     */
    private final Array<Image> swatches = new Array<>();
    private final Array<Color> colors;
    private final ScrollPaneWrapper pane;

    public SemiPanelBase(PanelStyle listener, Array<Color> colors, ResourceManager resources, String styleName) {
        this.colors = colors;
        Skin skin = resources.getSkin();
        Table grid = new Table();
        for (int i = 0; i < colors.size; i++) {
            Color color = colors.get(i);
            Image swatch = new Image(skin.getDrawable("shape"));
            swatch.setColor(color);
            swatch.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    if (listener.onColor(color)) {
                        // When onColor answers false the picker stays open for another choice.
                        remove();
                    }
                }
            });
            swatches.add(swatch);
            grid.add(swatch).size(32).pad(2);
            // A row ends after i = 7, 15 and so on, giving 8 swatches per row.
            if ((i + 1) % COLUMNS == 0) {
                grid.row();
            }
        }
        pane = new ScrollPaneWrapper(grid, skin, styleName);
        setFillParent(true);
        // Touchable.enabled makes the table itself hit-testable, so taps on its empty area reach
        // the close listener below.
        setTouchable(Touchable.enabled);
        addActor(pane);
        // Taps that reach the backdrop itself, not the pane, close the picker.
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (event.getTarget() == SemiPanelBase.this) {
                    remove();
                }
            }
        });
    }

    /**
     * Opens the picker above the anchor, kept inside the stage; the selected colour's swatch is
     * marked by a smaller size.
     */
    public void show(Actor anchor, Color selected) {
        // The anchor must be on a stage when show is called; that stage receives the picker.
        Stage stage = anchor.getStage();
        pane.pack();
        for (int i = 0; i < swatches.size; i++) {
            Image swatch = swatches.get(i);
            // Scaling about the centre shrinks the marked swatch in place instead of toward its
            // lower-left corner.
            swatch.setOrigin(Align.center);
            // Every other swatch is reset to 1, so a mark from an earlier opening does not linger;
            // duplicate equal colours are all marked.
            swatch.setScale(colors.get(i).equals(selected) ? 0.75f : 1f);
        }
        Vector2 corner = anchor.localToStageCoordinates(new Vector2(0, anchor.getHeight()));
        float x = Math.max(0, Math.min(corner.x, stage.getWidth() - pane.getWidth()));
        // With stage height 480, pane height 200 and the anchor's top at y 400, y becomes 280,
        // keeping the pane's top inside the stage.
        float y = Math.max(0, Math.min(corner.y, stage.getHeight() - pane.getHeight()));
        pane.setPosition(x, y);
        stage.addActor(this);
    }
}
