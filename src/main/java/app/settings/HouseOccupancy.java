/*
 * Builds and caches, per world id, a map from packed tile to the id of the house whose position
 * list covers that tile.
 */
package app.settings;

import app.client.PackedValues;
import app.messages2.CompassProto;

import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import game.world.proto.WorldProto.WorldConfig;
import game.world.proto.WorldProto.WorldSettings;
import gamedata.Worlds;

/**
 * The house covering each packed tile of a world (house id; tiles of no house are absent), read
 * from the worlds data on first use.
 */
public class HouseOccupancy {

    private final Worlds worlds;
    /**
     * Cache by world id; a world that is missing or has no houses still gets an empty map, so each
     * world is built only once.
     */
    private final IntMap<IntIntMap> houses = new IntMap<>();

    public HouseOccupancy(Worlds worlds) {
        this.worlds = worlds;
    }

    public IntIntMap forSlot(int worldId) {
        IntIntMap byTile = houses.get(worldId);
        if (byTile != null) return byTile;
        byTile = new IntIntMap();
        WorldConfig world = worlds == null ? null : worlds.get(worldId);
        if (world != null) {
            for (WorldSettings house : world.getHouseList()) {
                for (CompassProto.Position position : house.getPositionList()) {
                    // A tile listed by two houses ends up with the id of the later house in the
                    // list.
                    byTile.put(PackedValues.packOf(position), house.getId());
                }
            }
        }
        houses.put(worldId, byTile);
        return byTile;
    }
}
