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
}
