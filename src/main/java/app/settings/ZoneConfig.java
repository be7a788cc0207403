/*
 * Lazily indexes a world's regions and houses by packed tile and caches the results per world id.
 * load fills the zone map and the region-index map together on first request, so
 * getZoneSettingsMap and getSlotIndexMap always see matching maps. getHouseIndex builds its own
 * house map separately on first use. A missing world, or null worlds, yields empty maps that are
 * cached like real ones.
 */
package app.settings;

import game.world.proto.WorldProto.WorldConfig;
import game.world.proto.WorldProto.ZoneSettings;
import gamedata.Worlds;

import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

/**
 * The zones (regions) of each world by packed tile, read from the worlds data on first use.
 */
public class ZoneConfig {

    private final Worlds worlds;
    private final IntMap<IntMap<ZoneSettings>> zones = new IntMap<>();
    private final IntMap<IntIntMap> indexes = new IntMap<>();
    private final IntMap<IntIntMap> houses = new IntMap<>();

    public ZoneConfig(Worlds worlds) {
        this.worlds = worlds;
    }

    private void load(int worldId) {
        // zones and indexes are always filled together, so checking one is enough to know both are
        // ready.
        if (zones.containsKey(worldId)) return;
        IntMap<ZoneSettings> byTile = new IntMap<>();
        IntIntMap indexByTile = new IntIntMap();
        WorldConfig world = worlds == null ? null : worlds.get(worldId);
        if (world != null) {
            // i is the region's position in the world's region list, and that position is the
            // value stored in indexByTile.
            for (int i = 0; i < world.getRegionCount(); i++) {
                ZoneSettings zone = world.getRegionList().get(i);
                for (int packed : zone.getPackedPositionList()) {
                    byTile.put(packed, zone);
                    // A tile listed by two regions keeps the later region in both maps.
                    indexByTile.put(packed, i);
                }
            }
        }
        zones.put(worldId, byTile);
        indexes.put(worldId, indexByTile);
    }

    /** The zone covering each packed tile of the world. */
    public IntMap<ZoneSettings> getZoneSettingsMap(int worldId) {
        load(worldId);
        return zones.get(worldId);
    }

    /** The index of the zone covering each packed tile of the world. */
    public IntIntMap getSlotIndexMap(int worldId) {
        load(worldId);
        return indexes.get(worldId);
    }

    /** The id of the house covering each packed tile of the world. */
    public IntIntMap getHouseIndex(int worldId) {
        IntIntMap index = houses.get(worldId);
        if (index == null) {
            index = new IntIntMap();
            WorldConfig world = worlds == null ? null : worlds.get(worldId);
            if (world != null) {
                for (game.world.proto.WorldProto.WorldSettings house : world.getHouseList()) {
                    for (app.messages2.CompassProto.Position position : house.getPositionList()) {
                        index.put(app.client.PackedValues.packOf(position), house.getId());
                    }
                }
            }
            houses.put(worldId, index);
        }
        return index;
    }
}
