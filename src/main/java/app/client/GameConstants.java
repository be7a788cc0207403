/*
 * Holds shared colors, the default Layer style and the four compass directions in a fixed order.
 */
package app.client;

import app.items.LayerProto.Layer;
import app.messages2.CompassProto.Compass.Direction;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public class GameConstants {
    public static final Color WARM_YELLOW = Color.valueOf("ffc780ff");

    public static final Layer DEFAULT_STYLE = Layer.getDefaultInstance();

    /**
     * These fields reuse libGDX's own mutable Color instances, so changing one in place also
     * changes the library constant.
     */
    public static final Color YELLOW = Color.YELLOW;

    public static final Color RED = Color.RED;

    public static final Color CYAN = Color.CYAN;

    public static final Color BLUE_BRIGHT = Color.valueOf("1e88e5ff");

    public static final Color SKY = Color.valueOf("00d2ff");

    public static final Color LIGHT_GRAY = Color.LIGHT_GRAY;

    public static final Color GRAY = Color.GRAY;

    public static final Array<Direction> DIRECTIONS = Array.with(
            Direction.NORTH,
            Direction.SOUTH,
            Direction.EAST,
            Direction.WEST
    );

    /**
     * Read from DIRECTIONS during static initialization, which runs in declaration order, so the
     * value is 4.
     */
    public static final int DIRECTION_COUNT = DIRECTIONS.size;
}
