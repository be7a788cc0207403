/*
 * A TimedEvent that carries the Spawn it releases once its delay has run out.
 */
package app.timers;

import app.events.TimedEvent;
import app.timing.Spawn;

/**
 * Counts down to a spawn; once complete the world releases its spawn from the player's tile.
 */
public class SpawnTimer extends TimedEvent {

    /**
     * Fixed at construction; the timer never swaps it.
     */
    private final Spawn spawn;

    public SpawnTimer(float delay, Spawn spawn) {
        super(delay);
        this.spawn = spawn;
    }

    public boolean isComplete() {
        // Alias of the inherited isDone.
        return isDone();
    }

    public Spawn getSpawn() {
        return spawn;
    }
}
