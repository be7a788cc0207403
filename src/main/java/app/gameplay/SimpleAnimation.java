package app.gameplay;

import app.animation.TimedAnimation;

/**
 * A plain timed animation with a caller-chosen duration and no extra state.
 */
public class SimpleAnimation extends TimedAnimation {
    public SimpleAnimation(float duration) {
        super(duration);
    }
}
