/*
 * Maps a key code to a compass direction. Two codes lead to each of the four directions, and any
 * other code yields UNKNOWN.
 */
package app.game;

import app.messages2.CompassProto.Compass.Direction;

public class KeyDirectionMapper {
    public static Direction directionFromKey(int keycode) {
        // Codes 29, 32, 47 and 51 give WEST, EAST, SOUTH and NORTH, and codes 19 to 22 give NORTH,
        // SOUTH, WEST and EAST.
        if (keycode != 29) {
            if (keycode == 32) {
                return Direction.EAST;
            }
            if (keycode == 47) {
                return Direction.SOUTH;
            }
            if (keycode == 51) {
                return Direction.NORTH;
            }
            switch (keycode) {
                case 19:
                    return Direction.NORTH;
                case 20:
                    return Direction.SOUTH;
                case 21:
                    return Direction.WEST;
                case 22:
                    return Direction.EAST;
                default:
                    return Direction.UNKNOWN;
            }
        } else {
            return Direction.WEST;
        }
    }
}
