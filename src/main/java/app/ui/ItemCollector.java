package app.ui;

import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import com.badlogic.gdx.utils.Array;

/** Collects CreatureEntry entities for the local player. */
public class ItemCollector {

    /** Reusable list to avoid repeated allocations. */
    private final Array<CreatureEntry> collected = new Array<>();

    /** Collects all items owned by the given world player. */
    public Array<CreatureEntry> collectItemsFor(GameWorld world) {
        // One shared list is cleared on each call, so an array returned earlier changes when this
        // is called again.
        collected.clear();
        for (BaseMarker object : world.getBaseMarkers().values()) {
            if (!(object instanceof CreatureEntry)) {
                continue;
            }
            CreatureEntry item = (CreatureEntry) object;
            // An entry is kept when its ID equals the world's player ID; other object types are
            // skipped.
            if (item.getId() == world.getPlayerId()) {
                collected.add(item);
            }
        }
        return collected;
    }
}
