/*
 * Both lookups walk the same five layers from top to bottom and stop at the first match, returning
 * 0 when nothing qualifies or the input is null. tileSoundId also skips tiles whose data lacks an
 * interacted sound, so it can pick a lower layer than layerSoundId.
 */
package app.interaction;

import app.graphics.Atlas;
import app.map.TileProto;
import app.messages2.TileLayerProto.TileLayers;
import gamedata.TileSet;

/**
 * Which tile of a tile stack voices an interaction: its id keys the tile's "interacted" sound; 0
 * means none. A tile counts only when the atlas has frames for it (a tile that isn't drawn makes
 * no sound).
 */
public class TileInteractions {

    /**
     * A tile id of 0 marks an empty layer; a null atlas makes every tile undrawn, so every lookup
     * then returns 0.
     */
    private static boolean drawn(int tileId, Atlas atlas) {
        return tileId != 0 && atlas != null && atlas.getFrames(tileId).size > 0;
    }

    /** The topmost drawn tile of the stack: roof, ceiling, mask, border, then ground. */
    public static int layerSoundId(TileLayers layers, Atlas atlas) {
        if (layers == null) return 0;
        int[] ids = {layers.getRoofTileId(), layers.getCeilingTileId(), layers.getMaskTileId(),
                layers.getBorderTileId(), layers.getGroundTileId()};
        for (int id : ids) {
            if (drawn(id, atlas)) return id;
        }
        return 0;
    }

    /** The topmost drawn tile of the stack whose tile data names an interacted sound. */
    public static int tileSoundId(TileLayers layers, TileSet tileSet, Atlas atlas) {
        if (layers == null || tileSet == null) return 0;
        int[] ids = {layers.getRoofTileId(), layers.getCeilingTileId(), layers.getMaskTileId(),
                layers.getBorderTileId(), layers.getGroundTileId()};
        for (int id : ids) {
            if (!drawn(id, atlas)) continue;
            TileProto.Tile tile = tileSet.getTile(id);
            // A missing tile record or an empty sound id moves on to the next layer down: a drawn
            // roof without a sound over a ground with one gives the ground's id.
            if (tile != null && !tile.getInteractedSoundId().isEmpty()) return id;
        }
        return 0;
    }

    /** The tile voiced when something happens on a position: its topmost drawn tile. */
    public static int positionSoundId(TileLayers layers, Atlas atlas) {
        // Gives the same result as layerSoundId and does not consult tile data, so the tile
        // returned may have no interacted sound.
        return layerSoundId(layers, atlas);
    }
}
