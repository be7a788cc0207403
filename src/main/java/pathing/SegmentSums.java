package pathing;

import app.messages2.CompassProto.Compass.Direction;

import pathing.MoveSegment.MoveSegmentArray;

import static pathing.DirectionUtil.isHorizontal;

/**
 * Sums and checks over segment arrays; null arrays count as empty.
 */
public class SegmentSums {
	
	/**
	 * Sums horizontal displacement contributed by reversed segments.
	 *
	 * @param segments segments to sum
	 * @return total horizontal displacement for reversed segments
	 */
	public static float sumActiveDeltaX(MoveSegmentArray segments) {
		if (segments == null) {
			return 0;
		}

		float delta = 0;
		for (int i = 0; i < segments.size; i++) {
			final MoveSegment segment = segments.get(i);
			// Only reversed segments count, whose offsets start at 0 rather than at -speed.
			if (segment.isReversed()) {
				delta += segment.getDeltaX();
			}
		}
		return delta;
	}

	/**
	 * Sums vertical displacement contributed by reversed segments.
	 *
	 * @param segments segments to sum
	 * @return total vertical displacement for reversed segments
	 */
	public static float sumActiveDeltaY(MoveSegmentArray segments) {
		if (segments == null) {
			return 0;
		}

		float delta = 0;
		for (int i = 0; i < segments.size; i++) {
			final MoveSegment segment = segments.get(i);
			if (segment.isReversed()) {
				delta += segment.getDeltaY();
			}
		}
		return delta;
	}

	/**
	 * Sums horizontal displacement from all segments.
	 *
	 * @param segments segments to sum
	 * @return total horizontal displacement
	 */
	public static float sumDeltaX(MoveSegmentArray segments) {
		if (segments == null) {
			return 0.0f;
		}

		float delta = 0;
		for (int i = 0; i < segments.size; i++) {
			delta += segments.get(i).getDeltaX();
		}
		return delta;
	}

	/**
	 * Sums vertical displacement from all segments.
	 *
	 * @param segments segments to sum
	 * @return total vertical displacement
	 */
	public static float sumDeltaY(MoveSegmentArray segments) {
		if (segments == null) {
			return 0;
		}

		float delta = 0;
		for (int i = 0; i < segments.size; i++) {
			delta += segments.get(i).getDeltaY();
		}
		return delta;
	}

	/**
	 * Computes the larger average speed ratio across incomplete axes-aligned groups.
	 *
	 * @param segments current queued or in-progress segments
	 * @return the larger of the horizontal and vertical speed-to-length ratios
	 */
	public static float computeSpeedRatio(MoveSegmentArray segments) {
		float vSpeedSum = 0;
		float vDistSum = 0;
		float hSpeedSum = 0;
		float hDistSum = 0;

		// Completed segments are skipped so only remaining movement shapes the ratio.
		for (MoveSegment segment : segments) {
			if (segment.isComplete()) {
				continue;
			}

			if (isHorizontal(segment.getDirection())) {
				hSpeedSum += segment.getSpeed();
				hDistSum += segment.getLength();
			} else {
				vSpeedSum += segment.getSpeed();
				vDistSum += segment.getLength();
			}
		}

		// An axis with no incomplete segments contributes 0 instead of dividing by zero.
		float hRatio = (hDistSum == 0) ? 0 : (hSpeedSum / hDistSum);
		float vRatio = (vDistSum == 0) ? 0 : (vSpeedSum / vDistSum);

		return Math.max(hRatio, vRatio);
	}

	/**
	 * Checks whether an incomplete segment shares the requested horizontal or vertical axis.
	 *
	 * @param segments current queued or in-progress segments
	 * @param direction direction whose axis should be checked
	 * @return true when a segment moves along that axis and is not complete
	 */
	public static boolean hasSegmentAlong(MoveSegmentArray segments, Direction direction) {
		if (segments == null) {
			return false;
		}

		final boolean targetHorizontal = isHorizontal(direction);

		for (MoveSegment segment : segments) {
			// Axis, not direction, is compared, so EAST matches a WEST segment.
			if (isHorizontal(segment.getDirection()) == targetHorizontal) {
				if (!segment.isComplete()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Checks whether any segment is not complete.
	 *
	 * @param segments current queued or in-progress segments
	 * @return true while an incomplete segment remains
	 */
	public static boolean hasIncomplete(MoveSegmentArray segments) {
		if (segments == null) {
			return false;
		}

		for (MoveSegment segment : segments) {
			if (!segment.isComplete()) {
				return true;
			}
		}

		return false;
	}

}
