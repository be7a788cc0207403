/*
 * Reports a change when the aggressive exhaustion value is a different reference than last time;
 * it starts null, so a first null reading is no change.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.gameplay.SimpleAnimation;

public class AggressiveExhaustionWatcher extends Watcher {
    private SimpleAnimation lastValue;

    protected AggressiveExhaustionWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        SimpleAnimation nextValue = game.getAggressiveExhaustion();
        if (lastValue == nextValue) {
            return false;
        } else {
            lastValue = nextValue;
            return true;
        }
    }
}
