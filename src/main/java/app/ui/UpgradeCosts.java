/*
 * Computes an upgrade cost from the world config at the player's slot, and checks whether any of a
 * panel's five tile layers uses a housing-enabled tile.
 */
package app.ui;

import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.PanelState;
import app.messages2.TileLayerProto;
import app.map.TileProto;
import gamedata.TileSet;
import game.world.proto.WorldProto;

public class UpgradeCosts {

    private static WorldProto.WorldConfig findEntry(int maxPlayers, GameWorld player, GameContext game) {
        WorldProto.WorldConfig config = game.getData().getWorlds().get(player.getSlotIndex());
        // The config counts only when its maximum player count equals the requested one; otherwise
        // the result is null.
        if (config != null && config.getMaximumPlayers() == maxPlayers) return config;
        return null;
    }

    public static int costFor(int maxPlayers, GameWorld player, GameContext game) {
        return costForLevel(findEntry(maxPlayers, player, game));

    }

    public static int costForLevel(WorldProto.WorldConfig level) {
        // The cost rises by 200 per extra step: a null config or extra of 1 or less gives 200, and
        // extra 3 gives 200 + 2×200 = 600.
        int extra = level != null ? level.getAdditionalPremiumMaximumPlayers() : 1;
        return 200 + (Math.max(1, extra) - 1) * 200;
    }

    private static boolean isEquipped(int itemId, TileSet tileset) {
        // Id 0 means no tile in that layer and is never looked up.
        if (itemId == 0) return false;
        TileProto.Tile tile = tileset.getTile(itemId);
        if (!tile.getEnabledForHousing()) return false;
        return true;
    }

    public static boolean hasEquipped(PanelState tiles, TileSet tileset) {
        TileLayerProto.TileLayers layer = tiles.getLayer();
        // Short-circuits on the first layer whose tile is enabled for housing, checking in the
        // order ground, border, mask, ceiling, roof.
        return isEquipped(layer.getGroundTileId(), tileset)
            || isEquipped(layer.getBorderTileId(), tileset)
            || isEquipped(layer.getMaskTileId(), tileset)
            || isEquipped(layer.getCeilingTileId(), tileset)
            || isEquipped(layer.getRoofTileId(), tileset);
    }

}
