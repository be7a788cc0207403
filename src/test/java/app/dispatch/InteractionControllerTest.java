/*
 * Checks InteractionController.tryPerform against a 5x5 map built in memory. Tiles are packed by
 * coordinates into one MapTile, and a TileSet gives each tile id its blocking type. The controller
 * reads the map through MapRegistry and DataRegistry. On a taken step it writes into GameWorld,
 * moving the display position and the player entry and turning the player to face the step. On a
 * refused step it leaves all of them as they were and returns false.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.client.PackedValues;
import app.client.PlayerSettings;
import app.client.TileCache;
import app.context.DataRegistry;
import app.gameplay.PlayerEntry;
import app.map.TileProto;
import app.messages2.CompassProto.Compass.Direction;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;
import app.proto3.CreatureProto;
import app.proto3.Messages;
import app.world.MapRegistry;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import gamedata.TileSet;
import level.MapTile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local step a direction input asks for, before the walk request goes out: taken onto a free
 * tile, refused onto a wall.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionControllerTest {
    /**
     * The same ids are used in the map cells and in the TileSet, which is how a cell finds its
     * blocking type.
     */
    private static final int FLOOR = 1;
    private static final int WALL = 2;

    private GameWorld world;
    private InteractionController controller;

    private static Position at(int x, int y) {
        // z is always 0, the level every cell of the map is packed on.
        return Position.newBuilder().setValueOne(x).setValueTwo(y).setValueThree(0).build();
    }

    @Before
    public void setUp() {
        // A 5x5 floor with a wall tile east of the player at (2, 2).
        IntMap<TileLayers> cells = new IntMap<>();
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 5; y++) {
                // Only (3, 2), the tile east of the player, is a wall; the other 24 are floor.
                int tile = x == 3 && y == 2 ? WALL : FLOOR;
                // Cells are keyed by the packed coordinates, so a lookup for a target position
                // needs the same packing with z 0.
                cells.put(PackedValues.pack(x, y, 0), TileLayers.newBuilder().setGroundTileId(tile).build());
            }
        }
        MapRegistry maps = new MapRegistry();
        // The whole grid sits in one MapTile registered under key 0, with its second Array left
        // empty.
        maps.getTiles().put(0, new MapTile(cells, new Array<>()));
        DataRegistry data = new DataRegistry().setTiles(new TileSet(Array.with(
                TileProto.Tile.newBuilder().setId(FLOOR).setBlocking(TileProto.Tile.BlockingType.DOES_NOT_BLOCK).build(),
                TileProto.Tile.newBuilder().setId(WALL).setBlocking(TileProto.Tile.BlockingType.BLOCKS_PLAYERS).build())));

        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7).setPosition(at(2, 2))
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        // Both the world position and the display position start at (2, 2), so the step is
        // measured from the same tile whichever one the controller reads.
        world.setPosition(at(2, 2));
        world.setDisplayPosition(at(2, 2));
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("walk-test", Context.MODE_PRIVATE)));
        controller = new InteractionController(world, settings, data, maps, new TileCache());
    }

    @Test
    public void stepOntoAFreeTileIsTaken() {
        // North lowers y by one, so (2, 2) becomes (2, 1), a floor tile.
        assertTrue(controller.tryPerform(Direction.NORTH, false, 0f));

        assertEquals(at(2, 1), world.getDisplayPosition());
        assertEquals(at(2, 1), world.getPlayer().getCategory());
        assertEquals(Direction.NORTH, world.getPlayer().getSide());
    }

    @Test
    public void stepOntoAWallIsRefused() {
        // East from (2, 2) is (3, 2), the BLOCKS_PLAYERS tile, so the step is refused.
        assertFalse(controller.tryPerform(Direction.EAST, false, 0f));

        // A refused step leaves both the display position and the player entry where they were.
        assertEquals(at(2, 2), world.getDisplayPosition());
        assertEquals(at(2, 2), world.getPlayer().getCategory());
    }
}
