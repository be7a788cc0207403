/*
 * Shows one skin drawable at a time from a fixed list of names and steps to the next on each
 * click, wrapping to the first after the last. A second click listener tints the image gray and
 * plays the skin's button sound while pressed, then restores white on release. setIndex jumps to a
 * state without a click.
 */
package app.ui3;

import app.skin.DefaultSkinStyle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public class CyclingImage extends Image {
    private static final Color pressedTint = Color.valueOf("888888ff");

    private final Skin skin;
    private final Array<String> states;

    private int index;

    public CyclingImage(Skin skin, String... states) {
        this.skin = skin;
        // The first state is shown at construction because index starts at 0, so at least one
        // state name is needed or get(0) throws.
        this.states = Array.with(states);
        setDrawable(skin, this.states.get(index));
        addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                advance();
            }
        });
        addPressFeedback();
    }

    private void showState(int index) {
        this.index = index;
        setDrawable(skin, states.get(index));
    }

    private void advance() {
        // The modulo wraps past the last state; with three states, index 2 advances to 0.
        showState((index + 1) % states.size);
    }

    private void addPressFeedback() {
        addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // When the base listener declines the touch, the method returns before the tint
                // and sound are applied.
                if (!super.touchDown(event, x, y, pointer, button)) {
                    return false;
                }

                setColor(pressedTint);
                skin.get(DefaultSkinStyle.class).playSound("button");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                super.touchUp(event, x, y, pointer, button);
                setColor(Color.WHITE);
            }
        });
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // An unchanged index returns early so the drawable is not set again; there is no range
        // check, so the index must lie within the state list.
        if (index == this.index) {
            return;
        }

        showState(index);
    }
}
