/*
 * Reports a change when the page entry count differs from the last seen count, which starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class PetCountWatcher extends Watcher {
    private int lastSize;

    protected PetCountWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextSize = game.getPageEntries().size;
        if (lastSize == nextSize) {
            return false;
        } else {
            lastSize = nextSize;
            return true;
        }
    }
}
