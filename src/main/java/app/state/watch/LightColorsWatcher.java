/*
 * Reports a change when the unlocked light color count differs from the last seen count, which
 * starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class LightColorsWatcher extends Watcher {
    private int lastSize;

    protected LightColorsWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextSize = game.getUnlocks().getLightColors().size;
        if (lastSize == nextSize) {
            return false;
        } else {
            lastSize = nextSize;
            return true;
        }
    }
}
