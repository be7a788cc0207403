/*
 * Counts elapsed seconds as it is advanced and reports itself done once they reach the duration.
 */
package app.animation;

import app.timing.Timed;

/**
 * An animation that runs for a fixed duration in seconds, counted by the time it is advanced.
 */
public class TimedAnimation implements Timed {

    protected final float duration;

    protected float elapsed;

    public TimedAnimation(float duration) {
        this.duration = duration;
    }

    @Override
    public void advance(float delta) {
        // Nothing clamps the count: with a duration of 0.5, three advances of 0.2 reach 0.6, and
        // the animation is done after the third.
        elapsed += delta;
    }

    @Override
    public boolean isDone() {
        // A duration of 0 or less counts as done before any advance.
        return elapsed >= duration;
    }

    public float getElapsed() {
        return elapsed;
    }

    public float getDuration() {
        return duration;
    }
}
