/*
 * Returns a copy of a tile layer set with one layer's tile id replaced, and leaves the input
 * message unchanged. A tile id of zero clears that layer's field instead of storing zero.
 */
package app.ui;

import app.messages2.TileLayerProto;
import app.client.TileLayer;

public class TileLayerEditor {

    private static void resetLayer(TileLayerProto.TileLayers.Builder builder, TileLayer layer) {
        // The switch has no default, so a layer value not listed leaves the builder unchanged.
        switch (layer) {
            case GROUND -> builder.clearGroundTileId();
            case BORDER -> builder.clearBorderTileId();
            case MASK -> builder.clearMaskTileId();
            case CEILING -> builder.clearCeilingTileId();
            case ROOF -> builder.clearRoofTileId();
        }
    }

    public static TileLayerProto.TileLayers setLayer(TileLayerProto.TileLayers layers, int tileId, TileLayer layer) {
        TileLayerProto.TileLayers.Builder builder = layers.toBuilder();
        // Zero is handled as clearing the field, so it is never written as a tile id.
        if (tileId == 0) {
            resetLayer(builder, layer);
            return builder.build();
        }
        switch (layer) {
            case GROUND -> builder.setGroundTileId(tileId);
            case BORDER -> builder.setBorderTileId(tileId);
            case MASK -> builder.setMaskTileId(tileId);
            case CEILING -> builder.setCeilingTileId(tileId);
            case ROOF -> builder.setRoofTileId(tileId);
        }
        return builder.build();
    }
}
