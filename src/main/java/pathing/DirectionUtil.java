package pathing;

import app.client.PackedValues;
import app.client.TileCache;
import app.common2.Clock;
import app.gameplay.BaseMarker;
import app.messages2.CompassProto;
import app.messages2.CompassProto.Compass.Direction;
import app.messages2.CompassProto.Position;

import static app.messages2.CompassProto.Compass.Direction.EAST;
import static app.messages2.CompassProto.Compass.Direction.NORTH;
import static app.messages2.CompassProto.Compass.Direction.SOUTH;
import static app.messages2.CompassProto.Compass.Direction.WEST;

/**
 * Grid helpers where NORTH decreases the second coordinate and EAST increases the first.
 */
public class DirectionUtil {
	/**
	 * Checks whether a direction lies along the horizontal axis.
	 *
	 * @param direction direction to test
	 * @return true for EAST and WEST
	 */
	public static boolean isHorizontal(Direction direction) {
		return (direction == EAST) || (direction == WEST);
	}

	/**
	 * Finds the opposite of a direction.
	 *
	 * @param direction direction to reverse
	 * @return opposite direction, or UNKNOWN for unsupported values
	 */
	public static Direction opposite(Direction direction) {
		switch (direction) {
		case NORTH:
			return SOUTH;
		case EAST:
			return WEST;
		case SOUTH:
			return NORTH;
		case WEST:
			return EAST;
		default:
			return Direction.UNKNOWN;
		}
	}

	/**
	 * Turns a marker to face a position along the axis with the larger distance.
	 *
	 * <p>The turn only happens once at least 2500 ms have passed since the
	 * marker's timestamp.</p>
	 *
	 * @param marker marker to turn
	 * @param screenLine position to face
	 * @param clock clock used to compare timestamps
	 */
	public static void steerByDistance(BaseMarker marker, CompassProto.Position screenLine, Clock clock) {
		if (marker == null) {
			return;
		}

		// No turn when the marker already stands on the target position.
		if (marker.getCategory().equals(screenLine)) {
			return;
		}

		if ((clock.getWallClockMillis() - marker.getTimestamp()) < 2500L) {
			return;
		}

		// Turns to face along the axis of larger offset; ties go horizontal. Offset (3, -1) is
		// horizontal with adx positive, so the side becomes WEST.
		final CompassProto.Position cat = marker.getCategory();
		int adx = cat.getValueOne() - screenLine.getValueOne();
		int ady = cat.getValueTwo() - screenLine.getValueTwo();

		if (Math.abs(adx) - Math.abs(ady) < 0) {
			marker.setSide((ady > 0) ? NORTH : SOUTH);
		}
		else {
			marker.setSide((adx > 0) ? WEST : EAST);
		}
	}

	/**
	 * Moves a marker one step in the supplied direction.
	 *
	 * @param marker marker to move
	 * @param direction direction to move in
	 */
	public static void stepTowards(BaseMarker marker, Direction direction) {
		// Replaces the marker's position with a copy one tile away; the old position is not
		// modified.
		marker.setCategory(movedPosition(marker.getCategory(), direction));
	}

	/**
	 * Moves a marker one step, taking the new position from the tile cache.
	 *
	 * @param marker marker to move
	 * @param direction direction to move in
	 * @param ts tile cache supplying the position
	 */
	public static void stepTowardsIn(BaseMarker marker, Direction direction, TileCache ts) {
		marker.setCategory(movedPositionIn(marker.getCategory(), direction, ts));
	}

	/**
	 * Moves a marker one step in a direction and turns it to face that direction.
	 *
	 * @param marker marker to move
	 * @param direction direction to travel and face
	 */
	public static void stepAndTurn(BaseMarker marker, Direction direction) {
		// Moves before turning, so the side set afterwards is the travel direction.
		stepTowards(marker, direction);
		marker.setSide(direction);
	}

	/**
	 * Finds the packed neighbor in a direction.
	 *
	 * @param index current packed index
	 * @param direction direction to the neighbor
	 * @return neighbor index, or the original index for unsupported directions
	 */
	public static int neighbourIndex(int index, Direction direction) {
		// The low bits carry through unchanged, so a neighbor keeps the same third component as
		// the original index.
		int ox = PackedValues.unpackFirst(index);
		int oy = PackedValues.unpackSecond(index);
		int hp = PackedValues.unpackLowBits(index);

		switch (direction) {
		case NORTH:
			return PackedValues.pack(ox, oy - 1, hp);
		case EAST:
			return PackedValues.pack(ox + 1, oy, hp);
		case SOUTH:
			return PackedValues.pack(ox, oy + 1, hp);
		case WEST:
			return PackedValues.pack(ox - 1, oy, hp);
		default:
			return index;
		}
	}

	/**
	 * Creates a neighboring marker-category position.
	 *
	 * @param position current position
	 * @param direction direction to the neighbor
	 * @return copied position one tile away
	 */
	public static Position movedPosition(Position position, Direction direction) {
		// Works on a builder copy; unsupported directions return an equal copy of the input.
		final Position.Builder builder = position.toBuilder();

		switch (direction) {
		case NORTH:
			builder.setValueTwo(builder.getValueTwo() - 1);
			break;
		case EAST:
			builder.setValueOne(builder.getValueOne() + 1);
			break;
		case SOUTH:
			builder.setValueTwo(builder.getValueTwo() + 1);
			break;
		case WEST:
			builder.setValueOne(builder.getValueOne() - 1);
			break;
		default:
			break;
		}

		return builder.build();
	}

	/**
	 * Looks up the neighboring position in the tile cache.
	 *
	 * @param position current position
	 * @param direction direction to the neighbor
	 * @param ts tile cache supplying the position
	 * @return neighboring position, or the original position for unsupported directions
	 */
	public static Position movedPositionIn(Position position, Direction direction, TileCache ts) {
		return switch (direction) {
		// The third coordinate passes through so the lookup stays on the same layer.
		case NORTH -> ts.getTile(position.getValueOne(), position.getValueTwo() - 1, position.getValueThree());
		case EAST -> ts.getTile(position.getValueOne() + 1, position.getValueTwo(), position.getValueThree());
		case SOUTH -> ts.getTile(position.getValueOne(), position.getValueTwo() + 1, position.getValueThree());
		case WEST -> ts.getTile(position.getValueOne() - 1, position.getValueTwo(), position.getValueThree());
		default -> position;
		};
	}

}
