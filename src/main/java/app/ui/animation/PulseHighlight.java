/*
 * Value-label animator with two kinds of feedback. increaseAction runs a half-second redColor
 * color cycle in parallel with a shake of the same length. decreaseAction runs a half-second
 * greenColor cycle on its own.
 */
package app.ui.animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.client.ColorPalette2;
import app.client.PlayerSettings;

import app.ui3.RoundProgressBar;
import app.ui3.UiAnimations;

public class PulseHighlight extends ValueLabelAnimator {
    public PulseHighlight(
        final PlayerSettings model,
        final RoundProgressBar view,
        final Label label) {
        super(model, view, label);
    }

    @Override
    protected Action increaseAction() {

        final float duration = 0.5f;
        final Action colorCycleAction = UiAnimations.colorCycle(
            ColorPalette2.redColor, label.getColor(), duration);

        // The shake shares the color cycle's duration, so the two parallel actions finish
        // together.
        final Action shakeAction = UiAnimations.shake(duration, 4, 4f);

        return Actions.parallel(colorCycleAction, shakeAction);
    }

    @Override
    protected Action decreaseAction() {
        return UiAnimations.colorCycle(
            ColorPalette2.greenColor, label.getColor(), 0.5f);
    }
}
