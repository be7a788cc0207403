/*
 * Reports a change when the timeline end value differs from the last seen value, which starts at
 * 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class ShopCoinsWatcher extends Watcher {
    private long lastCoins;

    protected ShopCoinsWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        long nextCoins = game.getTimeline().getEnd();
        if (lastCoins == nextCoins) {
            return false;
        } else {
            lastCoins = nextCoins;
            return true;
        }
    }
}
