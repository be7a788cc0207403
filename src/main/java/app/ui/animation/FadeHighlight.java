/*
 * Value-label animator whose feedback is a half-second color cycle on the label that also uses the
 * label's current color. It plays blueColor when increaseAction is chosen and azureColor when
 * decreaseAction is chosen.
 */
package app.ui.animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.client.ColorPalette2;
import app.client.PlayerSettings;

import app.ui3.RoundProgressBar;
import app.ui3.UiAnimations;

public class FadeHighlight extends ValueLabelAnimator {
    public FadeHighlight(
        final PlayerSettings model,
        final RoundProgressBar view,
        final Label label) {
        super(model, view, label);
    }

    @Override
    protected Action increaseAction() {
        return UiAnimations.colorCycle(
            ColorPalette2.blueColor, label.getColor(), 0.5f);
    }

    @Override
    protected Action decreaseAction() {
        return UiAnimations.colorCycle(
            ColorPalette2.azureColor, label.getColor(), 0.5f);
    }
}
