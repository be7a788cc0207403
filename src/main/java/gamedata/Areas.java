/*
 * Builds, for each area entry, a set of its packed cell indexes keyed by the entry's id. Lookups
 * then answer which cells a region covers.
 */
package gamedata;

import gamedata.AreaProto.Area;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

/**
 * The areas of data/areas.data: for each region id, the packed indexes of the cells it covers.
 */
public class Areas {
    private final IntMap<IntSet> tiles = new IntMap<>();

    public Areas(Array<Area> entries) {
        for (Area entry : entries) {
            // Pre-sized to the tile count so filling the set needs no rehash.
            IntSet cells = new IntSet(entry.getTileCount());
            for (int cell : entry.getTileList()) {
                // A cell listed twice is stored once.
                cells.add(cell);
            }
            // A repeated region id replaces the earlier set.
            tiles.put(entry.getId(), cells);
        }
    }

    /**
     * Null for an unknown region.
     */
    public IntSet getTiles(int regionId) {
        return tiles.get(regionId);
    }
}
