/*
 * Derives a compass direction and a 0..1 magnitude from the sum of the player's own active move
 * segments. The horizontal sum is checked first; the vertical sum is used only when the horizontal
 * one is exactly zero.
 */
package app.game;

import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import pathing.MoveSegment;
import pathing.SegmentSums;
import pathing.SpeedUtil;

public class TargetDirectionHelper {
    
    private final GameWorld player;
    
    public TargetDirectionHelper(GameWorld player) {
        this.player = player;
    }
    
    private float normalizeByMax(float activeVectorSize) {
        float maxSpeed = SpeedUtil.maxSpeed(player.getPlayer());
        // Clamps to 1. For example, with a max speed of 4, a size of 2 gives 0.5 and a size of 6
        // gives 1.
        return activeVectorSize > maxSpeed ? 1f : activeVectorSize / maxSpeed;
    }
    
    public CompassProto.Compass.Direction getDirectionToTarget() {
        MoveSegment.MoveSegmentArray path = player.getMoveSegments().get(player.getPlayerId());
        float deltaX = SegmentSums.sumActiveDeltaX(path);
        
        // Positive x maps to WEST and negative x to EAST; any nonzero x wins over y.
        if (deltaX != 0) {
            return deltaX > 0 ? CompassProto.Compass.Direction.WEST : CompassProto.Compass.Direction.EAST;
        }
        
        float deltaY = SegmentSums.sumActiveDeltaY(path);
        if (deltaY != 0) {
            return deltaY > 0 ? CompassProto.Compass.Direction.NORTH : CompassProto.Compass.Direction.SOUTH;
        }
        
        // Returned when both sums are exactly zero, the same case in which getDistanceRatio
        // returns 0.
        return CompassProto.Compass.Direction.UNKNOWN;
    }
    
    public float getDistanceRatio() {
        MoveSegment.MoveSegmentArray path = player.getMoveSegments().get(player.getPlayerId());
        
        {
            float result = SegmentSums.sumActiveDeltaX(path);
            if (result != 0) {
                // Uses the absolute value, so movement in either direction along an axis gives the
                // same ratio.
                return normalizeByMax(Math.abs(result));
            }
        }
        
        {
            float result = SegmentSums.sumActiveDeltaY(path);
            if (result != 0) {
                return normalizeByMax(Math.abs(result));
            }
        }
        
        // No active movement on either axis; max speed is not read in this case.
        return 0;
    }
    
}
