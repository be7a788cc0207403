/*
 * Reports a change when the game's count map is not equal to a private copy, then replaces the
 * copy's contents, so later mutation of the source map is still detected.
 */
package app.state.watch;

import app.dispatch.GameWorld;

import com.badlogic.gdx.utils.IntIntMap;

public class LastSelectedAddonsWatcher extends Watcher {
    private final IntIntMap lastAddons;

    public LastSelectedAddonsWatcher(GameWorld game) {
        super(game);
        lastAddons = new IntIntMap();
    }

    @Override
    boolean update() {
        IntIntMap nextAddons = game.getCounts();
        if (nextAddons.equals(lastAddons)) {
            return false;
        } else {
            lastAddons.clear();
            lastAddons.putAll(nextAddons);
            return true;
        }
    }
}
