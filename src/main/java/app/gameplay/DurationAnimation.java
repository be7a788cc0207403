/*
 * Positioned timed animation for a tutorial step, built either from a config message or from a
 * timed step event. Both constructors map the duration enum to 60, 20 or 10 seconds. Both also
 * keep the step type and its lower-case name.
 */
package app.gameplay;

import com.badlogic.gdx.math.Interpolation;

import java.util.Locale;

import app.animation.PositionedAnimation;
import app.common3.TutorialProto;
import app.events.EventsProto;
import app.proto3.MetricsProto;

public class DurationAnimation extends PositionedAnimation {

    private final TutorialProto.Step.StepType type;
    private final String typeName;

    public DurationAnimation(MetricsProto.Config2 config) {
        super(getDurationSeconds(config.getKind()), config.getDetail());
        // Lower-casing with Locale.ROOT keeps the name independent of the device's default locale.
        this.typeName = config.getMode().name().toLowerCase(Locale.ROOT);
        this.type = config.getMode();
    }

    /**
     * Any duration other than the 60- and 20-second cases falls back to 10 seconds.
     */
    private static float getDurationSeconds(TutorialProto.Timer2.Duration duration) {
        return switch (duration) {
            case DURATION_60_SECONDS -> 60;
            case DURATION_20_SECONDS -> 20;
            default -> 10;
        };
    }

    public float getFadeProgress() {
        // The input is the remaining seconds capped at 1, so it stays 1 until the last second and
        // then falls toward 0. With 0.25 s left, the result is fade(0.25).
        var progress = Math.min(1, this.getDuration() - this.getElapsed());
        return Interpolation.fade.apply(progress);
    }

    public TutorialProto.Step.StepType getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public DurationAnimation(EventsProto.TimedStep step) {
        super(getDurationSeconds(step.getDuration()), step.getPosition());
        this.typeName = step.getStepType().name().toLowerCase(Locale.ROOT);
        this.type = step.getStepType();
    }
}
