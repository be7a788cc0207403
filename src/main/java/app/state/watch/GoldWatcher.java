/*
 * Reports a change when the gold amount differs from the last seen value, which starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class GoldWatcher extends Watcher {
    private long lastValue;

    protected GoldWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        long nextValue = game.getGold();
        if (lastValue == nextValue) {
            return false;
        } else {
            lastValue = nextValue;
            return true;
        }
    }
}
