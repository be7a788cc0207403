/*
 * Reports a change when the reserve map's version differs from that of a private item map, then
 * copies the reserve in; contents are not compared.
 */
package app.state.watch;

import app.client.ItemMap;
import app.client.VersionedIntMap;
import app.dispatch.GameWorld;

public class LootWatcher extends Watcher {
    private final ItemMap lastLoot;

    protected LootWatcher(GameWorld game) {
        super(game);
        lastLoot = new ItemMap();
    }

    @Override
    boolean update() {
        VersionedIntMap loot = game.getReserve();
        if (loot.sameVersion(lastLoot)) {
            return false;
        } else {
            lastLoot.assignFrom(loot);
            return true;
        }
    }
}
