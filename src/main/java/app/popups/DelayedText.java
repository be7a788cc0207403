/*
 * Wraps a FloatingText in a TimedAnimation whose duration is the delay; the wrapped text keeps its
 * own one-second duration.
 */
package app.popups;

import app.animation.TimedAnimation;

/**
 * A floating text held back until its delay has run out.
 */
public class DelayedText extends TimedAnimation {
    private final FloatingText text;

    public DelayedText(FloatingText text, float delay) {
        super(delay);
        this.text = text;
    }

    public FloatingText getText() {
        return text;
    }
}
