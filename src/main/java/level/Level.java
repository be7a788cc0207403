/*
 * Answers the current tile layers of a map cell by layering an override map over a loaded MapTile.
 * Each lookup packs the position into the same int key both maps use. It checks the overrides
 * first, then the map, and falls back to the empty default TileLayers, so callers never get null.
 */
package level;

import app.client.PackedValues;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;

import com.badlogic.gdx.utils.IntMap;

/**
 * The tile layers of one map as the world shows them now: a cell the server has overridden reads
 * from the overrides, any other cell from the loaded map, and a cell in neither has no layers.
 */
public class Level {

    private final MapTile map;

    /**
     * Stored as given, so later changes to this map by its owner take effect on the next lookup.
     */
    private final IntMap<TileLayers> overrides;

    public Level(MapTile map, IntMap<TileLayers> overrides) {
        this.map = map;
        this.overrides = overrides;
    }

    public TileLayers getTileLayersAt(int index) {
        TileLayers layers = overrides.get(index);
        if (layers == null) {
            // The default argument means a cell absent from the map yields the empty default
            // instance instead of null.
            layers = map.getLayers().get(index, TileLayers.getDefaultInstance());
        }
        return layers;
    }

    /**
     * Same lookup, with the key packed from a Position message.
     */
    public TileLayers layersOf(Position position) {
        return getTileLayersAt(PackedValues.packOf(position));
    }

    /**
     * Same lookup, with the key packed from explicit x, y and z.
     */
    public TileLayers getLayers(int x, int y, int z) {
        return getTileLayersAt(PackedValues.pack(x, y, z));
    }
}
