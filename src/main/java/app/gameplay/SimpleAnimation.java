package app.gameplay;

import app.animation.TimedAnimation;

/**
 * A plain timed animation with a caller-chosen duration and no extra state.
 */
public class SimpleAnimation extends TimedAnimation {
    public SimpleAnimation(float duration) {
        super(duration);
    }

    /**
     * Sets the time still to run; the rest of the duration counts as elapsed.
     */
    public void setRemaining(float remaining) {
        this.elapsed = this.duration - remaining;
    }

    /**
     * The part of the duration that has run, from 0 to 1 (1 once done).
     */
    public float getProgress() {
        return Math.min(1f, this.elapsed / this.duration);
    }
}
