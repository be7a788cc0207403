/*
 * Short 0.1-second timed animation whose progress runs from 0 to 1 for IN and from 1 to 0 for OUT.
 */
package app.gameplay;

import app.animation.TimedAnimation;

public class ScaleFadeAnimation extends TimedAnimation {
    private final Direction direction;

    public ScaleFadeAnimation(Direction direction) {
        super(0.1f);
        this.direction = direction;
    }

    public enum Direction {IN, OUT}

    public float getProgress() {
        float progress = this.elapsed / this.duration;
        // No clamping here, so the result stays within 0 to 1 only while elapsed is within the
        // duration. For OUT at 0.05 s, it returns 0.5.
        return this.direction == Direction.OUT ? 1f - progress : progress;
    }

    public float getRemaining() {
        return this.duration - this.elapsed;
    }

    public Direction getDirection() {
        return this.direction;
    }
}
