/*
 * Timed event given 0.07 seconds per step. getIndex returns the current step, capped at count - 1;
 * for example, count 3 at elapsed 0.15 gives step 2.
 */
package app.gameplay;

import app.events.TimedEvent;

public class ZoomLevel extends TimedEvent {

    private static final float duration = 0.07F;

    private final int count;

    public ZoomLevel(int level) {
        super(duration * level);
        this.count = level;
    }

    public int getIndex() {
        return Math.min(count - 1, (int) (elapsed / duration));
    }

    public int getCount() {
        return count;
    }
}
