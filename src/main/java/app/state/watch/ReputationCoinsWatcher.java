/*
 * Reports a change when the reputation coin count differs from the last seen value, which starts
 * at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class ReputationCoinsWatcher extends Watcher {
    private long lastCoins;

    protected ReputationCoinsWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        long nextCoins = game.getReputationCoins();
        if (lastCoins == nextCoins) {
            return false;
        } else {
            lastCoins = nextCoins;
            return true;
        }
    }
}
