/*
 * Value-label animator that plays the same one-second yellowColor cycle on the label for both
 * directions of change. Drops and rises therefore look identical.
 */
package app.ui.animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.client.ColorPalette2;
import app.client.PlayerSettings;

import app.ui3.RoundProgressBar;
import app.ui3.UiAnimations;

public class FlashHighlight extends ValueLabelAnimator {
    public FlashHighlight(
        final PlayerSettings model,
        final RoundProgressBar view,
        final Label label) {
        super(model, view, label);
    }

    @Override
    protected Action increaseAction() {
        return UiAnimations.colorCycle(
            ColorPalette2.yellowColor, label.getColor(), 1.0f);
    }

    @Override
    protected Action decreaseAction() {
        return UiAnimations.colorCycle(
            ColorPalette2.yellowColor, label.getColor(), 1.0f);
    }
}
