/*
 * Builds a 7 by 7 single-level floor split by a wall column, hands it to a PathFinder, and checks
 * the directions it returns. setUp fills the shared cells map before each test, and walk sends a
 * PathRequest from one Position to another. The first test replays the returned steps cell by cell
 * through DirectionUtil against that same map. The second expects no steps when the goal is a
 * wall.
 */
package pathing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.client.PackedValues;
import app.map.TileProto;
import app.messages2.CompassProto.Compass.Direction;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import gamedata.TileSet;
import level.Level;
import level.MapTile;

import org.junit.Before;
import org.junit.Test;

/**
 * The walk planner's search on a small floor: a wall is walked around, a wall tile is never a
 * destination.
 */
public class PathFinderTest {
    private static final int FLOOR = 1;
    private static final int WALL = 2;

    private final IntMap<TileLayers> cells = new IntMap<>();
    private PathFinder finder;

    @Before
    public void setUp() {
        // A 7x7 floor with a wall across x = 3 from y = 0 to y = 5; the gap is at y = 6.
        for (int x = 0; x < 7; x++) {
            for (int y = 0; y < 7; y++) {
                // Only x = 3 with y from 0 to 5 is WALL, so column 3 can be crossed only at y = 6.
                int tile = x == 3 && y < 6 ? WALL : FLOOR;
                cells.put(PackedValues.pack(x, y, 0), TileLayers.newBuilder().setGroundTileId(tile).build());
            }
        }
        TileSet tiles = new TileSet(Array.with(
                TileProto.Tile.newBuilder().setId(FLOOR).setBlocking(TileProto.Tile.BlockingType.DOES_NOT_BLOCK).build(),
                TileProto.Tile.newBuilder().setId(WALL).setBlocking(TileProto.Tile.BlockingType.BLOCKS_PLAYERS).build()));
        // The TileSet gives ground id FLOOR a tile that does not block and WALL one that blocks
        // players; the other collections passed here are empty.
        finder = new PathFinder(new Level(new MapTile(cells, new Array<>()), new IntMap<>()), tiles, new IntIntMap());
    }

    private static Position at(int x, int y) {
        return Position.newBuilder().setValueOne(x).setValueTwo(y).setValueThree(0).build();
    }

    private Array<Direction> walk(Position from, Position to) {
        // reset() comes first so the setters start from a cleared request; each setter returns the
        // request, so the chain can go straight to findPath.
        return finder.findPath(new PathRequest().reset().setStart(from).setGoal(to)
                .setWalkers(new IntMap<>()).setMaxDistance(6));
    }

    @Test
    public void pathToAFreeTileGoesAroundTheWall() {
        Position from = at(1, 1);
        Array<Direction> path = walk(from, at(5, 1));

        // Down to the gap, through it and back up: 5 + 4 + 5 steps.
        assertEquals(14, path.size);
        // The replay works in packed indices, so packOf of a Position with z 0 must equal pack(x,
        // y, 0) as used in setUp; the final assertion relies on the same match.
        int cell = PackedValues.packOf(from);
        for (Direction step : path) {
            cell = DirectionUtil.neighbourIndex(cell, step);
            assertFalse("walks into the wall", cells.get(cell).getGroundTileId() == WALL);
        }
        assertEquals(PackedValues.packOf(at(5, 1)), cell);
    }

    @Test
    public void noPathToAWallTile() {
        assertTrue(walk(at(1, 1), at(3, 1)).isEmpty());
    }
}
