/*
 * Reports a change when the unlocked addon count differs from the last seen count, which starts at
 * 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class AddonCountWatcher extends Watcher {
    private int lastSize;

    public AddonCountWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextSize = game.getUnlocks().getAddons().size;
        if (nextSize == lastSize) {
            return false;
        } else {
            lastSize = nextSize;
            return true;
        }
    }
}
