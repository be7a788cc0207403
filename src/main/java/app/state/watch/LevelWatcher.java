/*
 * Reports a change when the player's level differs from the last seen value, which starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class LevelWatcher extends Watcher {
    private int lastLevel;

    protected LevelWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        int nextLevel = game.getPlayer().getLevel();
        if (lastLevel == nextLevel) {
            return false;
        } else {
            lastLevel = nextLevel;
            return true;
        }
    }
}
