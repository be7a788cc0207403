/*
 * Reports a change when the player's slot tier is a different value than last time; comparison is
 * by reference, starting from null.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.AppProto.Partnership.Tier;

public class PremiumWatcher extends Watcher {
    private Tier lastPremium;

    protected PremiumWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        Tier nextPremium = game.getPlayer().getSlot();
        if (lastPremium == nextPremium) {
            return false;
        } else {
            lastPremium = nextPremium;
            return true;
        }
    }
}
