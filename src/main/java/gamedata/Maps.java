/*
 * Turns each map record of the loaded list into a MapTile and stores it at its position in the
 * list. get then takes the same slot index. For each cell, toMapTile packs the cell's position
 * into the int key MapTile uses and resolves the cell's tile stack id to that map's layers. It
 * also copies each position hint into a minimap marker.
 */
package gamedata;

import app.client.PackedValues;
import app.map.MapOverlayProto.MarkerPlacement;
import app.map.SqmsOuterClass.MapData;
import app.map.SqmsOuterClass.MapData.PlainSqms.PlainSqmsEntry;
import app.map.SqmsOuterClass.PositionHints;
import app.messages2.TileLayerProto.TileLayers;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import level.MapTile;

/**
 * The maps of data/maps.data, by their place in the file (the world's slot index). A map's cells
 * name a tile stack by id: an index into the map's list of tile layers; its position hints are
 * the minimap markers.
 */
public class Maps {
    /**
     * Index i holds the map built from the i-th record; get throws for an index at or beyond size.
     */
    private final Array<MapTile> maps = new Array<>();

    public Maps(Array<MapData> entries) {
        for (MapData entry : entries) {
            maps.add(toMapTile(entry));
        }
    }

    private static MapTile toMapTile(MapData data) {
        IntMap<TileLayers> layers = new IntMap<>();
        for (PlainSqmsEntry cell : data.getPlainSqms().getEntriesList()) {
            // The stack id is an index into the map's own layer list; a protobuf repeated getter
            // throws for an out-of-range index. Two cells with the same position keep the later
            // one.
            layers.put(PackedValues.packOf(cell.getPosition()), data.getMapChanges(cell.getTileStackId()));
        }
        Array<MarkerPlacement> markers = new Array<>();
        for (PositionHints hint : data.getPositionHintsList()) {
            // Each hint becomes a marker with the same position and hint, in the order the hints
            // are listed.
            markers.add(MarkerPlacement.newBuilder().setPosition(hint.getPosition()).setHint(hint.getHint()).build());
        }
        return new MapTile(layers, markers);
    }

    public MapTile get(int slotIndex) {
        return maps.get(slotIndex);
    }

    public int size() {
        return maps.size;
    }
}
