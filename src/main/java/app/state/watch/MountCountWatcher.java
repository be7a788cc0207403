/*
 * Reports a change when the mount count differs from the last seen count, which starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class MountCountWatcher extends Watcher {
    private int lastSize;

    protected MountCountWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextSize = game.getMounts().size;
        if (lastSize == nextSize) {
            return false;
        } else {
            lastSize = nextSize;
            return true;
        }
    }
}
