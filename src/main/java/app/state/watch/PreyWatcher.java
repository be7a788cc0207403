/*
 * Reports a change when the game's interval is a different object than last time, compared by
 * reference from an initial null.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.Messages.Interval;

public class PreyWatcher extends Watcher {
    private Interval lastPrey;

    protected PreyWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        Interval nextPrey = game.getInterval();
        if (lastPrey == nextPrey) {
            return false;
        } else {
            lastPrey = nextPrey;
            return true;
        }
    }
}
