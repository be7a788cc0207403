package pathing;

import app.gameplay.PlayerEntry;
import app.messages2.CompassProto;

import static app.messages2.CompassProto.Compass.Direction.NORTH;
import static app.messages2.CompassProto.Compass.Direction.WEST;
import static pathing.DirectionUtil.isHorizontal;

public class SpeedUtil {

	/**
	 * Computes the movement speed multiplier from an entry's step length.
	 *
	 * @param entry body supplying the step length
	 * @return {@code 2} when the step length is below {@code 0.2}; otherwise {@code 1}
	 */
	private static float speedFactor(PlayerEntry entry) {
		// Bodies with short steps move twice as fast.
		return (entry.getSize() < 0.2f) ? 2 : 1;
	}

	/**
	 * Computes the maximum movement speed for an entry.
	 *
	 * @param entry body supplying the speed factor
	 * @return eight times the speed factor
	 */
	public static float maxSpeed(PlayerEntry entry) {
		return 8 * speedFactor(entry);
	}

	/**
	 * Computes the segment length for a requested speed.
	 *
	 * @param entry body whose step length applies
	 * @param speed requested speed, or {@code 0} for the body's step length
	 * @return segment length, halved until it is within the body's limit
	 */
	public static float limitedSpeed(PlayerEntry entry, float speed) {
		if (speed == 0) {
			return entry.getSize();
		}

		// With step 1, maxAllowed is 0.25; a requested speed of 0.5 gives 0.5, halved once to
		// 0.25.
		float maxAllowed = (entry.getSize() / 4.0f) * speedFactor(entry);
		float scaledSpeed = maxAllowed / speed;

		// Halving ends at or below maxAllowed; a non-positive request never enters the loop.
		while (scaledSpeed > maxAllowed) {
			scaledSpeed /= 2.0f;
		}

		return scaledSpeed;
	}

	/**
	 * Computes the segment speed for a requested speed.
	 *
	 * @param entry body whose step length applies
	 * @param speed requested speed, or {@code 0} for a fixed speed of {@code 32}
	 * @return maximum speed, halved as often as the segment length is halved
	 */
	public static float limitedMaxSpeed(PlayerEntry entry, float speed) {
		if (speed == 0) {
			return 32.0f;
		}

		float maxAllowed = (entry.getSize() / 4.0f) * speedFactor(entry);
		float maxSpeed = 8 * speedFactor(entry);
		float scaledSpeed = maxAllowed / speed;

		// Halves maxSpeed each time the length is halved, so speed/length stays at
		// 8*factor/maxAllowed; for step 1, 32.
		while (scaledSpeed > maxAllowed) {
			maxSpeed /= 2;
			scaledSpeed /= 2;
		}

		return maxSpeed;
	}

	/**
	 * Computes the signed horizontal velocity for a direction.
	 *
	 * @param entry body whose speed limits apply
	 * @param direction desired horizontal direction
	 * @param speed requested speed before limiting
	 * @return signed corrected speed, or {@code 0} for a vertical direction
	 */
	public static float horizontalVelocity(PlayerEntry entry, CompassProto.Compass.Direction direction, float speed) {
		if (!isHorizontal(direction)) {
			return 0.0f;
		}

		return ((direction == WEST) ? -1 : 1) * limitedMaxSpeed(entry, speed);
	}

	/**
	 * Computes the signed vertical velocity for a direction.
	 *
	 * @param entry body whose speed limits apply
	 * @param direction desired vertical direction
	 * @param speed requested speed before limiting
	 * @return signed corrected speed, or {@code 0} for a horizontal direction
	 */
	public static float verticalVelocity(PlayerEntry entry, CompassProto.Compass.Direction direction, float speed) {
		if (isHorizontal(direction)) {
			return 0.0f;
		}

		return ((direction == NORTH) ? -1 : 1) * limitedMaxSpeed(entry, speed);
	}

}
