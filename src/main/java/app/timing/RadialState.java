/*
 * Counts down from a fixed duration and keeps both values, so the share of time left can be worked
 * out from them.
 */
package app.timing;

/**
 * A running wait shown as a ring on the hotkeys (a cast or an item use): its full duration and
 * the seconds left, counted down by the frame time.
 */
public class RadialState implements Timed {

    private final float duration;
    private float remaining;

    public RadialState(float duration) {
        this.duration = duration;
        this.remaining = duration;
    }

    public float getDuration() {
        return duration;
    }

    public float getRemaining() {
        return remaining;
    }

    @Override
    public void advance(float delta) {
        // Clamped at 0: a duration of 1 advanced by 0.4 three times ends at 0, not at -0.2.
        remaining = Math.max(0f, remaining - delta);
    }

    @Override
    public boolean isDone() {
        return remaining <= 0f;
    }
}
