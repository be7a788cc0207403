/*
 * Tracks one axis-aligned step. Progress advances toward length, and the delta getters turn the
 * covered fraction into an offset between 0 and speed, whose sign follows the direction and the
 * reversed flag. setSpeed rescales length and progress together; MoveSegmentArray is a poolable
 * list that is cleared on reset.
 */
package pathing;

import app.messages2.CompassProto.Compass.Direction;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import static app.messages2.CompassProto.Compass.Direction.EAST;
import static app.messages2.CompassProto.Compass.Direction.NORTH;
import static app.messages2.CompassProto.Compass.Direction.SOUTH;
import static app.messages2.CompassProto.Compass.Direction.WEST;

public class MoveSegment {
	
	public static class MoveSegmentArray extends Array<MoveSegment> implements Pool.Poolable {

		@Override
		public void reset() {
			clear();
		}
		
	}

	private float progress;

	private boolean reversed;

	private float length;

	private final Direction direction;

	private float speed;

	public MoveSegment(float length, Direction direction, float speed) {
		this.length = length;
		this.direction = direction;
		this.speed = speed;
	}

	/**
	 * Covered fraction of length times speed: length 2, progress 1 and speed 32 give 16.
	 */
	private float scaledProgress() {
		return progress * speed / length;
	}

	public void setSpeed(float speed) {
		if (speed == 0) {
			speed = 0.1f;
		}
		// Zero becomes 0.1, so a later call never divides by zero. Length and progress scale by
		// the same ratio, so the covered fraction is kept: going from 32 to 16 halves both.
		float ratio = speed / this.speed;
		this.speed = speed;
		this.length *= ratio;
		this.progress *= ratio;
	}

	public void finish() {
		advance(this.length);
	}

	public float getDeltaX() {
		if (direction == EAST) {
			// Unreversed, the offset runs from -speed up to 0; reversed, from 0 up to speed. The
			// example above gives -16 when moving east.
			return scaledProgress() - (reversed ? 0 : speed);
		} else if (direction == WEST) {
			return (reversed ? 0 : speed) - scaledProgress();
		}
		return 0;
	}

	public float getDeltaY() {
		if (direction == NORTH) {
			return (reversed ? 0 : speed) - scaledProgress();
		} else if (direction == SOUTH) {
			return scaledProgress() - (reversed ? 0 : speed);
		}
		return 0;
	}

	public Direction getDirection() {
		return direction;
	}

	public float getLength() {
		return length;
	}
	
	public float getRemaining() {
		return length - progress;
	}

	public float getSpeed() {
		return speed;
	}

	public float getVelocityX() {
		if (direction == EAST) {
			return speed;
		} else if (direction == WEST) {
			return -speed;
		}
		return 0;
	}

	public float getVelocityY() {
		if (direction == NORTH) {
			return -speed;
		} else if (direction == SOUTH) {
			return speed;
		}
		return 0;
	}

	public boolean isReversed() {
		return reversed;
	}

	public boolean isComplete() {
		return progress >= length;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}
	
	public void advance(float amount) {
		// Clamped at length, so finish() makes isComplete true.
		progress = Math.min(progress + amount, length);
	}

}
