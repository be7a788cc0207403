/*
 * Adds each delta to an elapsed time that starts at zero, and reports done once elapsed reaches
 * the lifetime; expireIn moves that deadline relative to now.
 */
package app.events;

import app.timing.Timed;

/**
 * An event that lasts for a lifetime in seconds, counted by the time it is advanced.
 */
public class TimedEvent implements Timed {

    protected float lifetime;

    protected float elapsed;

    public TimedEvent(float lifetime) {
        this.lifetime = lifetime;
    }

    @Override
    public void advance(float delta) {
        elapsed += delta;
    }

    @Override
    public boolean isDone() {
        // A lifetime of zero or less is done at once, before any advance.
        return elapsed >= lifetime;
    }

    /** Ends the event the given number of seconds from now. */
    public void expireIn(float seconds) {
        // For example, elapsed 3 with expireIn(2) gives lifetime 5.
        lifetime = elapsed + seconds;
    }
}
