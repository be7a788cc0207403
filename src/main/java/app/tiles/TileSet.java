package app.tiles;

import app.map.TileProto.Tile;

import com.badlogic.gdx.utils.IntMap;

/**
 * The tile definitions of the tiles data, looked up by tile id.
 */
public class TileSet {

    private final IntMap<Tile> tiles = new IntMap<>();

    public TileSet(Iterable<Tile> definitions) {
        for (Tile tile : definitions) {
            tiles.put(tile.getId(), tile);
        }
    }

    public Tile getTile(int id) {
        return tiles.get(id);
    }
}
