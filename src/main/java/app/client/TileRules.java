/*
 * Grid geometry and walkability tests. A Position's valueOne and valueTwo are passed as x and y to
 * chebyshevDistance, and valueThree is compared as a level. Blocking tests read a tile's ground,
 * mask and border layers in that order and stop at the first tile matching the test's flag.
 * canStep combines the marker and blocking-type test with a distance rule.
 */
package app.client;

import static java.lang.Math.abs;
import static java.lang.Math.max;

import app.gameplay.BaseMarker;
import app.map.TileProto.Tile;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.IntMap;
import level.Level;
import gamedata.TileSet;

public class TileRules {
    /**
     * Measures clockwise from the direction of decreasing valueTwo toward increasing valueOne,
     * giving degrees in [0, 360). Traced: one step toward +valueOne gives atan2(1, 0) = π/2, so
     * 90; one step toward -valueOne gives -π/2, lifted by 2π to 3π/2, so 270. The constants are 2π
     * and 180/π.
     */
    public static float angleDegrees(Position origin, Position target) {
        float angle;
        if (origin.equals(target)) {
            angle = 0f;
        } else {
            // Get the angle in radians
            angle = MathUtils.atan2(target.getValueOne() - origin.getValueOne(), origin.getValueTwo() - target.getValueTwo());
            // Normalize the angle for clockwise
            if (angle < 0) angle += 6.2831855f;
            // Convert to degrees
            angle *= 57.295776f;
        }
        return angle;
    }

    /**
     * Rejects next when its packed index has a marker or a layer blocks by type. Otherwise it
     * accepts a move of at most one tile, or a longer jump only if a layer at next has the
     * teleport attribute. For example, (5,5) to (7,5) is distance 2, so it passes only with that
     * attribute.
     */
    public static boolean canStep(Position origin, Position next, TileLayers nextLayers, TileSet tiles, IntMap<BaseMarker> markers) {
        return !isBlocked(PackedValues.packOf(next), nextLayers, tiles, markers) && (tileDistance(origin, next) <= 1 || hasHostileNeighbor(nextLayers, tiles));
    }

    /**
     * Level 3 ranks as -1, below level 0. For example, a at 3 and b at 0 gives -1 - 0 = -1, so a
     * sorts first.
     */
    public static int compareLevel(Position a, Position b) {
        int aLevel = a.getValueThree() == 3 ? -1 : a.getValueThree();
        int bLevel = b.getValueThree() == 3 ? -1 : b.getValueThree();
        return aLevel - bLevel;
    }

    /**
     * Uses the largest per-axis gap, so (0,0) to (3,1) is 3 and every diagonal step counts as 1.
     */
    public static int chebyshevDistance(int x1, int y1, int x2, int y2) {
        return max(abs(x1 - x2), abs(y1 - y2));
    }

    public static int tileDistance(Position a, Position b) {
        return chebyshevDistance(a.getValueOne(), a.getValueTwo(), b.getValueOne(), b.getValueTwo());
    }

    public static boolean isIndexBlocked(int index, Level level, TileSet tiles, IntMap<BaseMarker> markers) {
        return isBlocked(index, level.getTileLayersAt(index), tiles, markers);
    }

    private static boolean isBlocked(int index, TileLayers layers, TileSet tiles, IntMap<BaseMarker> markers) {
        // A marker on the index blocks regardless of tiles. Tile layers are consulted only when
        // there is no marker, and absent layers are skipped.
        boolean blocked = markers.containsKey(index);

        if (!blocked && layers.hasGroundTileId()) {
            blocked = isBlockingType(tiles.getTile(layers.getGroundTileId()));
        }

        if (!blocked && layers.hasMaskTileId()) {
            blocked = isBlockingType(tiles.getTile(layers.getMaskTileId()));
        }

        if (!blocked && layers.hasBorderTileId()) {
            blocked = isBlockingType(tiles.getTile(layers.getBorderTileId()));
        }

        return blocked;
    }

    private static boolean isBlockingType(Tile t) {
        return t.getBlocking() != Tile.BlockingType.DOES_NOT_BLOCK;
    }

    public static boolean isAdjacent(Position a, Position b) {
        return isWithin(a, b, 1);
    }

    /**
     * The same test as tileDistance(a, b) <= distance, ignoring valueThree, so isAdjacent is also
     * true for the same tile.
     */
    public static boolean isWithin(Position a, Position b, int distance) {
        return abs(a.getValueOne() - b.getValueOne()) <= distance && abs(a.getValueTwo() - b.getValueTwo()) <= distance;
    }

    /**
     * The comparisons are strict, so a gap of exactly 20 in valueOne or 10 in valueTwo still
     * counts as inside. These bounds are wider than the 11 and 6 used by isOutOfViewportCoords.
     */
    public static boolean isOutOfViewport(Position a, Position b) {
        return abs(a.getValueOne() - b.getValueOne()) > 20 || abs(a.getValueTwo() - b.getValueTwo()) > 10;
    }

    public static boolean isOutOfViewportCoords(int x0, int y0, int x1, int y1) {
        return abs(x0 - x1) > 11 || abs(y0 - y1) > 6;
    }

    public static boolean isOutOfViewportTiles(Position position, Position screenTile) {
        return isOutOfViewportCoords(position.getValueOne(), position.getValueTwo(), screenTile.getValueOne(), screenTile.getValueTwo());
    }

    /**
     * Despite the name, this checks only the layers at index itself, using the pathfinder
     * blocking flag rather than the tile's blocking type used by isBlocked.
     */
    public static boolean hasBlockingNeighbor(int index, Level level, TileSet tiles) {
        TileLayers layers = level.getTileLayersAt(index);
        boolean blocking = false;
        if (layers.hasGroundTileId()) {
            blocking = isBlockingTile(tiles.getTile(layers.getGroundTileId()));
        }
        if (!blocking && layers.hasMaskTileId()) {
            blocking = isBlockingTile(tiles.getTile(layers.getMaskTileId()));
        }
        if (!blocking && layers.hasBorderTileId()) {
            blocking = isBlockingTile(tiles.getTile(layers.getBorderTileId()));
        }
        return blocking;
    }

    private static boolean isBlockingTile(Tile t) {
        return t.getAttributes().getPathfinderBlocking();
    }

    /**
     * Checks only the position's own layers, found via layersOf rather than an index. It returns
     * true on the first present layer whose tile blocks projectiles and does not consider markers.
     */
    public static boolean hasOccupiedNeighbor(Position position, Level level, TileSet tiles) {
        TileLayers layers = level.layersOf(position);
        boolean blocking = false;
        if (layers.hasGroundTileId()) {
            blocking = tiles.getTile(layers.getGroundTileId()).getProjectileBlocking();
        }
        if (!blocking && layers.hasMaskTileId()) {
            blocking = tiles.getTile(layers.getMaskTileId()).getProjectileBlocking();
        }
        if (!blocking && layers.hasBorderTileId()) {
            blocking = tiles.getTile(layers.getBorderTileId()).getProjectileBlocking();
        }
        return blocking;
    }

    private static boolean isHostileBlocker(Tile t) {
        return t.getAttributes().getTeleport();
    }

    /**
     * True when any present layer's tile carries the teleport attribute; this is what lets canStep
     * accept a move longer than one tile.
     */
    private static boolean hasHostileNeighbor(TileLayers layers, TileSet tiles) {
        boolean hostile = false;
        if (layers.hasGroundTileId()) {
            hostile = isHostileBlocker(tiles.getTile(layers.getGroundTileId()));
        }
        if (!hostile && layers.hasMaskTileId()) {
            hostile = isHostileBlocker(tiles.getTile(layers.getMaskTileId()));
        }
        if (!hostile && layers.hasBorderTileId()) {
            hostile = isHostileBlocker(tiles.getTile(layers.getBorderTileId()));
        }
        return hostile;
    }
}
