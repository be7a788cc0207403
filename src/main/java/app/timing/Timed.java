/*
 * A minimal contract for per-frame countdowns such as RadialState.
 */
package app.timing;

/**
 * Something that runs for a while: advanced by the frame time until it is done.
 */
public interface Timed {

    void advance(float delta);

    boolean isDone();
}
