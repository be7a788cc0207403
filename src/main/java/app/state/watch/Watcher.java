package app.state.watch;

import app.dispatch.GameWorld;

/**
 * Base for change detectors that each remember the last value they saw from the game world.
 */
abstract class Watcher {
    protected final GameWorld game;

    protected Watcher(GameWorld game) {
        this.game = game;
    }

    /**
     * Updates to the latest value.
     * @return true if the value was changed.
     */
    abstract boolean update();
}
