/*
 * Reports a change when the unlocked pet name style count differs from the last seen count, which
 * starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class PetNameColorsWatcher extends Watcher {
    private int lastSize;

    protected PetNameColorsWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextSize = game.getUnlocks().getPetNameStyles().size;
        if (lastSize == nextSize) {
            return false;
        } else {
            lastSize = nextSize;
            return true;
        }
    }
}
