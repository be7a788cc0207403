package pathing;

import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.messages2.CompassProto.Compass.Direction;
import app.proto3.MetricsProto.MovementType;

public class SegmentFactory {

	/**
	 * Creates a tile-sized movement segment.
	 *
	 * @param marker marker whose size determines the segment length
	 * @param direction direction of travel
	 * @param movementType movement classification; special movement types use a short unit length
	 * @return a segment advancing at a speed of 32
	 */
	public static MoveSegment createSegment(BaseMarker marker, Direction direction, MovementType movementType) {
		// Swap/jump and other movement use a 0.05 length instead of the marker size.
		float distance = ((movementType == MovementType.SWAP_OR_JUMP) || (movementType == MovementType.OTHER)) ?
				0.05f : marker.getSize();
		return new MoveSegment(distance, direction, 32.0f);
	}

	/**
	 * Creates a body-aware movement segment.
	 *
	 * @param entry body whose step length determines the travel distance
	 * @param direction direction of travel
	 * @param speed requested speed passed to {@link SpeedUtil}
	 * @return a segment whose length and speed match the body's movement limits
	 */
	public static MoveSegment createSegmentFor(PlayerEntry entry, Direction direction, float speed) {
		// Length and speed use the same request so their ratio matches SpeedUtil's halving.
		float distance = SpeedUtil.limitedSpeed(entry, speed);
		float maxSpeed = SpeedUtil.limitedMaxSpeed(entry, speed);

		return new MoveSegment(distance, direction, maxSpeed);
	}

}
