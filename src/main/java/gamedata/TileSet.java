/*
 * Indexes the tile entries by id. getTile looks one up, and getAll returns every tile in hash
 * order.
 */
package gamedata;

import app.map.TileProto.Tile;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The tiles of data/tiles.data by id.
 */
public class TileSet {
    private final IntMap<Tile> tiles = new IntMap<>();

    public TileSet(Array<Tile> entries) {
        for (Tile entry : entries) {
            // IntMap.put replaces, so a repeated id keeps the later tile.
            tiles.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Tile getTile(int id) {
        return tiles.get(id);
    }

    public IntMap.Values<Tile> getAll() {
        return tiles.values();
    }
}
