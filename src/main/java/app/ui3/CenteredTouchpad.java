package app.ui3;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class CenteredTouchpad extends Touchpad {
    /**
     * The knob counts as centred within 1% on both axes; while centred the pad is drawn half
     * transparent.
     */
    static final Color centerTint = Color.valueOf("ffffff88");

    private final CenterListener listener;

    private boolean centered;

    public CenteredTouchpad(Skin skin, String styleName, CenterListener listener) {
        // A dead zone radius of 5 is passed to Touchpad.
        super(5, skin, styleName);
        this.listener = listener;

        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateCentered();
            }
        });

        updateCentered();
    }

    private boolean isCentered() {
        return Math.abs(getKnobPercentX()) < 0.01f &&
                Math.abs(getKnobPercentY()) < 0.01f;
    }

    private void updateCentered() {
        boolean centered = isCentered();
        setColor(centered ? centerTint : Color.WHITE);

        // The listener fires only on the change from centred to not centred, not on the way back.
        if (centered != this.centered && !centered) {
            listener.onLeaveCenter();
        }

        this.centered = centered;
    }

    /**
     * @return 0, {@link Input.Keys#LEFT LEFT}, or {@link Input.Keys#RIGHT RIGHT}.
     */
    public int getHorizontalDirection() {
        if (Math.abs(getKnobPercentX()) < 0.01f) {
            return 0;
        }

        return getKnobPercentX() > 0 ? Input.Keys.RIGHT : Input.Keys.LEFT;
    }

    /**
     * @return A value ranging from {@code 0.0} (not moved) to {@code 1.0} (most possible
     * input strength). If the knob is in the center, returns 0.
     */
    public float getHorizontalStrength() {
        // Strength reaches 1 at half deflection; e.g. knob at 0.3 gives 0.6, and anything beyond
        // 0.5 gives 1.
        return Math.min(Math.abs(getKnobPercentX()) * 2, 1);
    }

    /**
     * @return 0, {@link Input.Keys#UP UP}, or {@link Input.Keys#DOWN DOWN}.
     */
    public int getVerticalDirection() {
        if (Math.abs(getKnobPercentY()) < 0.01f) {
            return 0;
        }

        return getKnobPercentY() > 0 ? Input.Keys.UP : Input.Keys.DOWN;
    }

    /**
     * @return A value ranging from {@code 0.0} (not moved) to {@code 1.0} (most possible
     * input strength). If the knob is in the center, returns 0.
     */
    public float getVerticalStrength() {
        return Math.min(Math.abs(getKnobPercentY()) * 2, 1);
    }

    public interface CenterListener {
        void onLeaveCenter();
    }
}
