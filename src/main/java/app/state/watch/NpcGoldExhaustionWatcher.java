/*
 * Reports a change when the ready state of the egg marker flips; a missing marker counts as not
 * ready, matching the initial false.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.gameplay.EggMarker;

public class NpcGoldExhaustionWatcher extends Watcher {
    private boolean lastFlag;

    protected NpcGoldExhaustionWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        EggMarker egg = game.getEggMarker();
        boolean newFlag = egg != null && egg.isReady();
        if (newFlag == lastFlag) {
            return false;
        } else {
            lastFlag = newFlag;
            return true;
        }
    }
}
