/*
 * Reports a change when the player's appearance state is a different object than last time;
 * comparison is by reference, starting from null.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.OutfitProto.Appearance;

public class PlayerOutfitWatcher extends Watcher {
    private Appearance lastOutfit;

    protected PlayerOutfitWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        Appearance nextOutfit = game.getPlayer().getState();
        if (lastOutfit == nextOutfit) {
            return false;
        } else {
            lastOutfit = nextOutfit;
            return true;
        }
    }
}
