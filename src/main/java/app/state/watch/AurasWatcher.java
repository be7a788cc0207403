/*
 * Reports a change when the unlocked aura count differs from the last seen count, which starts at
 * 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class AurasWatcher extends Watcher {
    private int lastSize;

    protected AurasWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextSize = game.getUnlocks().getAuras().size;
        if (lastSize == nextSize) {
            return false;
        } else {
            lastSize = nextSize;
            return true;
        }
    }
}
