/*
 * Finds an unblocked tile at or next to an anchor position, counting visible monsters as blockers.
 * The anchor is returned if it is free. Otherwise the eight neighbours on the same layer are
 * tried, with the straight directions before the diagonals, and the first free one is returned.
 * Null means all nine tiles are blocked.
 */
package app.ui;

import app.gameplay.BaseMarker;
import app.context.GameContext;
import gamedata.TileSet;
import level.Level;
import com.badlogic.gdx.utils.IntMap;
import app.messages2.CompassProto;
import app.client.PackedValues;
import app.client.TileRules;
import app.client.VisibleMonsterFilter;

public class NeighborTileFinder {

    /**
     * The two arrays are read in pairs. Indices 0 to 3 give (0,-1), (0,1), (-1,0) and (1,0), and
     * indices 4 to 7 give the four diagonals.
     */
    private static final int[] NEIGHBOR_DX = {0, 0, -1, 1, -1, 1, -1, 1};
    private static final int[] NEIGHBOR_DY = {-1, 1, 0, 0, -1, -1, 1, 1};

    public static CompassProto.Position findFreeNeighbour(
            CompassProto.Position anchor, GameContext context, Level world, VisibleMonsterFilter marker) {
        IntMap<BaseMarker> monsters = marker.collectVisible();
        TileSet tileSet = context.getData().getTiles();
        if (!TileRules.isIndexBlocked(PackedValues.packOf(anchor), world, tileSet, monsters)) return anchor;

        // The third coordinate is copied once; each loop pass overwrites only the first two on the
        // shared builder before building.
        CompassProto.Position.Builder builder = CompassProto.Position.newBuilder().setValueThree(anchor.getValueThree());
        for (int index = 0; index < NEIGHBOR_DX.length; index++) {
            CompassProto.Position poi = builder.setValueOne(anchor.getValueOne() + NEIGHBOR_DX[index])
                    .setValueTwo(anchor.getValueTwo() + NEIGHBOR_DY[index]).build();
            if (!TileRules.isIndexBlocked(PackedValues.packOf(poi), world, tileSet, monsters)) return poi;
        }
        return null;
    }
}
