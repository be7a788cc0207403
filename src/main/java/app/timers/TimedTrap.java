/*
 * A TimedEvent tagged with the tile its trap occupies, plus a poolable array type that the world
 * can reuse for batches of traps.
 */
package app.timers;

import app.events.TimedEvent;
import app.messages2.CompassProto.Position;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * A trap shown on a tile for a while; the world ticks them and drops them once done.
 */
public class TimedTrap extends TimedEvent {

    /**
     * Poolable list of entries; reset clears it so a reused list holds no earlier ones.
     */
    public static final class TimedTrapArray extends Array<TimedTrap> implements Pool.Poolable {

        @Override
        public void reset() {
            this.clear();
        }
    }

    /**
     * The only state added to the inherited timing; setPosition can move the trap after
     * construction.
     */
    private Position position;

    public TimedTrap(float lifetime, Position position) {
        super(lifetime);
        this.position = position;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    /** Share of the lifetime passed, 0 to 1. */
    public float getProgress() {
        // Example: lifetime 5 and elapsed 2 give 0.4; elapsed past lifetime caps at 1, and a
        // lifetime of 0 or less reports 1 instead of dividing by zero.
        return lifetime <= 0 ? 1f : Math.min(1f, elapsed / lifetime);
    }
}
