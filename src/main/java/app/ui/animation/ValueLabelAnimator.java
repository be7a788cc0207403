/*
 * Watches a progress bar's value and a label's text, and plays a subclass-supplied action on the
 * label when either changes. update reads the effects setting and sets the bar's animation
 * duration and interpolation to match. It then compares the current state against the stored
 * baseline. On a change it records the new state and, if effects are on, completes any running
 * label actions before adding the chosen action. snapshot resets the baseline without animating.
 */
package app.ui.animation;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.client.PlayerSettings;

import app.ui3.RoundProgressBar;

public abstract class ValueLabelAnimator {
    private final PlayerSettings model;
    private final RoundProgressBar view;

    protected final Label label;

    private float lastValue;

    /**
     * A separate buffer holds a copy of the characters, so later edits to the label's text do not
     * change the baseline.
     */
    private final com.badlogic.gdx.utils.StringBuilder lastText;

    protected ValueLabelAnimator(
        final PlayerSettings model,
        final RoundProgressBar view,
        final Label label) {
        this.model = model;
        this.view = view;
        this.label = label;
        this.lastText = new com.badlogic.gdx.utils.StringBuilder();
        this.snapshot();
    }

    /**
     * Advances the actor one second per step until its action list is empty. Every action on the
     * label must therefore finish eventually.
     */
    private void finishActions(final Actor actor) {
        while (!actor.getActions().isEmpty()) {
            actor.act(1f);
        }
    }

    private void applyAnimationSettings(final boolean enabled) {
        view.setAnimateDuration(enabled ? 0.5f : 0f);
        view.setAnimateInterpolation(enabled ? Interpolation.swing : Interpolation.linear);
    }

    public void snapshot() {
        this.lastValue = view.getValue();
        this.lastText.clear();
        this.lastText.append(label.getText());

        // Completing label actions and updating the bar's visual value leaves nothing from before
        // the snapshot still animating.
        finishActions(label);
        view.updateVisualValue();
    }

    public void update() {
        final boolean animationsEnabled = model.isLifeBarsEffectsEnabled();
        applyAnimationSettings(animationsEnabled);

        final float currentValue = view.getValue();
        final com.badlogic.gdx.utils.StringBuilder currentText = label.getText();

        // A text-only change with an unchanged value still animates. Equal values go to
        // decreaseAction.
        if (currentValue == lastValue && currentText.equals(lastText)) {
            return;
        }

        // Example: last 80 and now 60 give true, so increaseAction runs. Going from 60 to 80, or
        // 60 to 60, runs decreaseAction.
        final boolean isIncreasing = currentValue < lastValue;
        this.lastValue = currentValue;
        this.lastText.clear();
        this.lastText.append(currentText);

        // The baseline advances even with effects off, so turning them on later does not replay
        // earlier changes.
        if (!animationsEnabled) {
            return;
        }

        // Finishing the previous actions first stops two color cycles from fighting over the
        // label's color.
        finishActions(label);

        if (isIncreasing) {
            label.addAction(increaseAction());
        } else {
            label.addAction(decreaseAction());
        }
    }

    protected abstract Action increaseAction();

    protected abstract Action decreaseAction();
}
