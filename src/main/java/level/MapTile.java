/*
 * Holds the static contents of one map: each cell's tile layers keyed by packed position index,
 * and the list of minimap markers. Level reads the layers under any overrides.
 */
package level;

import app.map.MapOverlayProto.MarkerPlacement;
import app.messages2.TileLayerProto.TileLayers;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * One map as loaded from the map data: the tile layers of each cell, keyed by packed index
 * ({@link app.client.PackedValues#pack}), and the minimap markers placed on it.
 */
public class MapTile {

    /**
     * Returned directly by getLayers, not copied, so callers read and could change the live map.
     */
    private final IntMap<TileLayers> layers;

    /**
     * Kept in the order the position hints were listed.
     */
    private final Array<MarkerPlacement> markers;

    public MapTile(IntMap<TileLayers> layers, Array<MarkerPlacement> markers) {
        this.layers = layers;
        this.markers = markers;
    }

    public IntMap<TileLayers> getLayers() {
        return layers;
    }

    public Array<MarkerPlacement> getMarkers() {
        return markers;
    }
}
