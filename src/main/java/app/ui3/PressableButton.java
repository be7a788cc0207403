/*
 * Stacks a skin image behind a table of content actors and makes the pair behave as a button.
 * Touches land on the image, which shifts the content down two pixels, plays the button sound and
 * tints everything. Tinting multiplies each actor's first-seen color by a state tint: white when
 * idle, light gray while pressed and gray when disabled, recursing into widget groups. setContent
 * clears the remembered colors so that new actors are captured afresh.
 */
package app.ui3;

import app.client.GameConstants;
import app.skin.DefaultSkinStyle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.ObjectMap;

public class PressableButton extends Stack {
    private final Image image;
    private final Table content;
    /**
     * Holds the color each actor had when first tinted, so a later tint replaces an earlier one
     * instead of compounding it.
     */
    private final ObjectMap<Actor, Color> tints;

    private final Skin skin;
    private boolean pressed;
    private boolean enabled;

    public PressableButton(Skin skin) {
        this(skin, "button");
    }

    private ClickListener getClickListener() {
        return new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) {
                    return false;
                }

                // pressed is set even when the button is disabled, but the pad shift and sound
                // happen only when it is enabled; updateTint still picks gray for a disabled
                // button.
                pressed = true;

                if (enabled) {
                    skin.get(DefaultSkinStyle.class).playSound("button");
                    setCellsPadTop(2);
                }

                updateTint();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                pressed = false;
                // The padding is reset on every release, which leaves zero padding unchanged when
                // touchDown never added any.
                setCellsPadTop(0);
                updateTint();
                super.touchUp(event, x, y, pointer, button);
            }
        };
    }

    private void applyTint(Actor actor, Color tint) {
        if (!this.tints.containsKey(actor)) {
            // The copy is taken before any tint changes the color, so it holds the actor's own
            // color.
            this.tints.put(actor, actor.getColor().cpy());
        }
        Color ogTint = this.tints.get(actor);
        // The color is rebuilt from the stored original each time, so a white tint returns the
        // actor to exactly its stored color.
        actor.getColor().set(ogTint).mul(tint);

        // Children of groups, including nested tables, are tinted too, each against its own stored
        // color.
        if (actor instanceof WidgetGroup) {
            WidgetGroup group = (WidgetGroup) actor;
            for (Actor child : group.getChildren()) {
                applyTint(child, tint);
            }
        }
    }

    private void setCellsPadTop(int pixels) {
        for (Cell<?> cell : content.getCells()) {
            cell.padTop(pixels);
        }

        // Invalidating makes the table lay out again, so the new padding shows on the next layout.
        content.invalidate();
    }

    private void updateTint() {
        Color tint;
        if (isEnabled()) {
            if (pressed) {
                tint = GameConstants.LIGHT_GRAY;
            } else {
                tint = Color.WHITE;
            }
        } else {
            tint = GameConstants.GRAY;
        }
        image.setColor(tint);
        applyTint(content, tint);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTint();
    }

    public void setContent(Actor... actors) {
        // The stored colors are dropped together with the old children, so the map does not keep
        // removed actors.
        tints.clear();
        content.clearChildren();
        for (Actor actor : actors) {
            content.add(actor);
        }

        updateTint();
    }

    public PressableButton(Skin skin, String styleName) {
        this.skin = skin;

        image = new Image(skin.getRegion(styleName));
        add(image);
        // Only the image gets the listener; the content is made untouchable below so presses over
        // it reach the image.
        image.addListener(getClickListener());

        content = new Table();
        add(content);
        content.setTouchable(Touchable.disabled); // Pass touches to image for ClickListener.
        content.defaults().padRight(2);

        tints = new ObjectMap<>();

        // Buttons start enabled, but no tint is applied until setContent or setEnabled calls
        // updateTint.
        enabled = true;
    }
}
