/*
 * Holds maps in an IntMap keyed by slot index, filled from a data set in its order.
 */
package app.world;

import com.badlogic.gdx.utils.IntMap;

import level.MapTile;

/**
 * The loaded maps by world slot index; movement and path finding build their Level from the map
 * of the current slot.
 */
public class MapRegistry {
    private final IntMap<MapTile> tiles = new IntMap<>();

    public IntMap<MapTile> getTiles() {
        return tiles;
    }

    /** Registers every map of the data set under its slot index (the data set's order). */
    public void addAll(gamedata.Maps maps) {
        for (int slot = 0; slot < maps.size(); slot++) {
            // A repeated call overwrites slots 0 to size-1 and leaves any higher slots from an
            // earlier, larger set.
            tiles.put(slot, maps.get(slot));
        }
    }
}
