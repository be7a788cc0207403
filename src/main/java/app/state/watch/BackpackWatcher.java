/*
 * Reports a change when the item map's version differs from that of its private copy, then copies
 * the map in; comparison is by version, not by contents.
 */
package app.state.watch;

import app.client.ItemMap;
import app.client.VersionedIntMap;
import app.dispatch.GameWorld;

public class BackpackWatcher extends Watcher {
    private final ItemMap lastBackpack;

    protected BackpackWatcher(GameWorld game) {
        super(game);
        lastBackpack = new ItemMap();
    }

    @Override
    boolean update() {
        VersionedIntMap backpack = game.getItemMap();
        if (backpack.sameVersion(lastBackpack)) {
            return false;
        } else {
            lastBackpack.assignFrom(backpack);
            return true;
        }
    }
}
