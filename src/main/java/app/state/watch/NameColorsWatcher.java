/*
 * Reports a change when the unlocked name color count differs from the last seen count, which
 * starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class NameColorsWatcher extends Watcher {
    private int lastSize;

    protected NameColorsWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextSize = game.getUnlocks().getNameColors().size;
        if (lastSize == nextSize) {
            return false;
        } else {
            lastSize = nextSize;
            return true;
        }
    }
}
