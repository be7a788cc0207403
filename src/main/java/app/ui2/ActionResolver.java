/*
 * Picks the object definition that applies at a map position by trying the tile ids of its ground,
 * border and mask layers in that order. It returns the first definition that passes every check in
 * resolveItem. A position is skipped outright when it already has an entry in the world's
 * timeScale map (keyed by its packed value), its page batches or its transitions. The checks read
 * the backpack through the world's item map and equipment entries, so results follow inventory
 * changes.
 */
package app.ui2;

import app.context.GameContext;

import com.badlogic.gdx.utils.IntMap;

import app.client.EquipmentHelper;
import app.client.InventoryUtils;
import app.client.PackedValues;

import app.dispatch.GameWorld;

import app.map.TileProto;

import app.messages2.CompassProto;
import app.messages2.ObjectDefinitions;
import app.messages2.TileLayerProto;

public class ActionResolver {

    private final GameContext client;
    private final GameWorld state;

    public ActionResolver(GameContext client, GameWorld state) {
        this.client = client;
        this.state = state;
    }

    /**
     * Returns null in any of these cases: id 0; a tile with no resource set; a stack-only
     * definition at a position with more than one layer; any consumed backpack item short of its
     * count; EquipmentHelper.hasNoEffectiveBonus false; or an exchange present with no source item
     * owned.
     */
    private ObjectDefinitions.ObjectDef resolveItem(
            int itemId,
            boolean singleSource) {
        if (itemId == 0) return null;

        TileProto.Tile tile = client.getData().getTiles().getTile(itemId);
        if (tile.getResource().getResourceCase() ==
                ObjectDefinitions.ObjectDef.ResourceCase.RESOURCE_NOT_SET) return null;

        ObjectDefinitions.ObjectDef def = tile.getResource();
        if (def.getIsOnlyTileSetInStack() && !singleSource) return null;

        IntMap items = state.getItemMap();

        for (ObjectDefinitions.ObjectDef.ItemStack required : def.getConsumeBackpackItemList()) {
            int have = InventoryUtils.countItem(required.getItemId(), items.values());
            if (have < required.getCount()) return null;
        }

        if (!EquipmentHelper.hasNoEffectiveBonus(
                def.getEquipmentProperties(),
                state.getItemEntries())) {
            return null;
        }

        if (def.hasExchange() && !hasMatchingCondition(def.getExchange())) {
            return null;
        }

        return def;
    }

    /**
     * True as soon as one exchange entry's source item has a count above zero; an empty exchange
     * list gives false.
     */
    private boolean hasMatchingCondition(ObjectDefinitions.ObjectDef.ResourceList root) {
        IntMap items = state.getItemMap();

        for (ObjectDefinitions.ObjectDef.ResourceList.Resource resource : root.getExchangeList()) {
            int owned = InventoryUtils.countItem(
                    resource.getFromBackpackItemId(),
                    items.values());
            if (owned > 0) return true;
        }

        return false;
    }

    /**
     * Counts non-zero layer ids: ground 5, border 0, mask 0 gives 1 and true, while ground 5 and
     * border 7 give 2 and false.
     */
    private boolean hasSingleSource(
            TileLayerProto.TileLayers layers) {
        int sources =
                (layers.getGroundTileId() != 0 ? 1 : 0) +
                        (layers.getBorderTileId() != 0 ? 1 : 0) +
                        (layers.getMaskTileId() != 0 ? 1 : 0);

        return sources == 1;
    }


    public ObjectDefinitions.ObjectDef resolve(CompassProto.Position position, TileLayerProto.TileLayers layers) {
        if (state.timeScale().containsKey(PackedValues.packOf(position))
                || state.getPageBatches().containsKey(position)
                || state.getTransitions().containsKey(position)) return null;

        boolean singleSource = hasSingleSource(layers);

        ObjectDefinitions.ObjectDef def = resolveItem(layers.getGroundTileId(), singleSource);
        if (def != null) return def;

        def = resolveItem(layers.getBorderTileId(), singleSource);
        if (def != null) return def;

        return resolveItem(layers.getMaskTileId(), singleSource);
    }

}
