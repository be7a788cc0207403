/*
 * A first-in-first-out queue of int region ids with one current entry, where 0 in current means
 * none. Every enqueue, reset and setRunning call tries to promote the oldest queued id when
 * running and idle. For example, enqueue(5) then enqueue(7) make 5 current; reset() then makes 7
 * current with elapsed back at 0.
 */
package app.model;

import com.badlogic.gdx.utils.IntArray;

public class Sequencer {
    private final IntArray queue = new IntArray();
    private int current;
    private int elapsed;
    private boolean running = true;

    // Takes the next queued value when running and nothing is current.
    private void advanceIfReady() {
        if (running && current == 0 && !queue.isEmpty()) {
            // removeIndex(0) takes the oldest entry, and elapsed restarts so the count belongs to
            // the new current id.
            current = queue.removeIndex(0);
            elapsed = 0;
        }
    }

    public void enqueue(int regionId) {
        queue.add(regionId);
        advanceIfReady();
    }

    /**
     * Drops the current id and promotes the next one right away if running.
     */
    public void reset() {
        current = 0;
        advanceIfReady();
    }

    public int getCurrent() {
        return current;
    }

    public int getElapsed() {
        return elapsed;
    }

    /**
     * Only counts; ticking never ends or advances the current entry.
     */
    public void tick() {
        elapsed++;
    }

    /**
     * Leaves running unchanged, so a stopped sequencer stays stopped after clearing.
     */
    public void clear() {
        current = 0;
        elapsed = 0;
        queue.clear();
    }

    /**
     * Passing true while idle starts the next queued id at once; false keeps the current id but
     * stops further promotion.
     */
    public void setRunning(boolean running) {
        this.running = running;
        advanceIfReady();
    }
}
