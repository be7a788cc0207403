/*
 * Half-second transition for a map position. IN bounces scale and offset up from 0, and UPDATE
 * follows an elastic curve capped at 1. OUT keeps full size while opacity falls linearly to 0.
 */
package app.gameplay;

import com.badlogic.gdx.math.Interpolation;

import app.animation.TimedAnimation;
import app.messages2.CompassProto;

public class TransitionAnimation extends TimedAnimation {
    private final CompassProto.Position category;
    private final Phase phase;


    public TransitionAnimation(CompassProto.Position category, Phase phase) {
        super(0.5f);
        this.category = category;
        this.phase = phase;
    }

    public enum Phase {IN, OUT, UPDATE}

    public float getOpacity() {
        if (this.phase != Phase.OUT)
            return 1f;
        // During OUT, opacity at 0.25 s is 0.5. IN and UPDATE stay fully opaque.
        return 1f - this.elapsed / this.duration;
    }

    public CompassProto.Position getCategory() {
        return this.category;
    }

    public float getScale() {
        switch (this.phase) {
            case IN:
                return Interpolation.bounceOut.apply(this.elapsed / this.duration);
            case UPDATE:
                // elasticOut overshoots above 1, so the cap stops the element growing past full
                // size and keeps only the dips below it.
                return Math.min(1f, Interpolation.elasticOut.apply(this.elapsed / this.duration));
            case OUT:
            default:
                return 1f;
        }
    }

    public float getOffset() {
        // Uses the same curves as getScale, so offset and scale move together in every phase.
        switch (this.phase) {
            case IN:
                return Interpolation.bounceOut.apply(this.elapsed / this.duration);
            case UPDATE:
                return Math.min(1f, Interpolation.elasticOut.apply(this.elapsed / this.duration));
            case OUT:
            default:
                return 1f;
        }
    }

    public Phase getPhase() {
        return this.phase;
    }
}
