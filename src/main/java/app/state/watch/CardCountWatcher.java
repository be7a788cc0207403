/*
 * Reports a change when the item id count from the skip countdown differs from the last seen
 * count, which starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class CardCountWatcher extends Watcher {
    private int lastSize;

    protected CardCountWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextSize = game.getSkipCountdown().getItemIds().size;
        if (nextSize == lastSize) {
            return false;
        } else {
            lastSize = nextSize;
            return true;
        }
    }
}
