/*
 * Reports a change when the game's map change set is not equal to a private copy, whose contents
 * are then replaced, so mutations of the source set are caught.
 */
package app.state.watch;

import app.dispatch.GameWorld;

import com.badlogic.gdx.utils.IntSet;

public class MapChangesWatcher extends Watcher {
    private final IntSet lastChanges;

    public MapChangesWatcher(GameWorld game) {
        super(game);
        lastChanges = new IntSet();
    }

    @Override
    boolean update() {
        IntSet changes = game.getMapChanges();
        if (changes.equals(lastChanges)) {
            return false;
        } else {
            lastChanges.clear();
            lastChanges.addAll(changes);
            return true;
        }
    }
}
