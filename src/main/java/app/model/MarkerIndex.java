/*
 * rebuild overwrites the one id list it owns, so a LongArray taken from getIds changes on the next
 * rebuild; the id order follows the map's iteration.
 */
package app.model;

import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;

import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;

/** Ids of the player markers among the world's markers, rebuilt from the marker map on each read. */
public class MarkerIndex {
    private final LongArray ids = new LongArray();

    public MarkerIndex rebuild(LongMap<BaseMarker> markers) {
        ids.clear();
        for (LongMap.Entry<BaseMarker> entry : markers.entries()) {
            // Only PlayerEntry values count; all other markers are skipped.
            if (entry.value instanceof PlayerEntry) ids.add(entry.key);
        }
        return this;
    }

    public LongArray getIds() {
        return ids;
    }
}
