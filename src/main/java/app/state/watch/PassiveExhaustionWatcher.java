/*
 * Reports a change when the passive exhaustion value is a different reference than last time; it
 * starts null, so a first null reading is no change.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.gameplay.SimpleAnimation;

public class PassiveExhaustionWatcher extends Watcher {
    private SimpleAnimation lastValue;

    protected PassiveExhaustionWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        SimpleAnimation nextValue = game.getPassiveExhaustion();
        if (lastValue == nextValue) {
            return false;
        } else {
            lastValue = nextValue;
            return true;
        }
    }
}
