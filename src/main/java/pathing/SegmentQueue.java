package pathing;

import app.gameplay.PlayerEntry;
import app.messages2.CompassProto.Compass.Direction;

import java.util.LinkedList;
import java.util.List;

import static app.messages2.CompassProto.Compass.Direction.UNKNOWN;

/**
 * Holds the current segment plus up to five queued ones, with a cooldown gating new segments.
 */
public class SegmentQueue {
	
	private MoveSegment current;

	private float cooldown;

	private PlayerEntry body;

	private final List<MoveSegment> queue;

	public SegmentQueue(PlayerEntry body) {
		this.body = body;
		this.queue = new LinkedList<>();
	}
	
	/**
	 * Removes and finishes the next segment, using its remaining length as cooldown.
	 *
	 * @return direction of the finished segment, or {@link Direction#UNKNOWN} when empty
	 */
	public Direction consumeNext() {
		if (queue.isEmpty()) {
			return UNKNOWN;
		}
		MoveSegment segment = queue.remove(0);
		// The unfinished remainder becomes the cooldown, so skipping ahead delays the next start
		// by that amount.
		cooldown = segment.getRemaining();
		segment.finish();
		return segment.getDirection();
	}

	/**
	 * Throws when the queue is empty, unlike consumeNext.
	 */
	public MoveSegment pollNext() {
		return queue.remove(0);
	}

	public MoveSegment getCurrent() {
		return current;
	}

	public List<MoveSegment> getQueue() {
		return queue;
	}

	/**
	 * Adds current even if null or already queued; callers must check.
	 */
	public void requeueCurrent() {
		queue.add(current);
	}

	public void setBody(PlayerEntry body) {
		this.body = body;
	}

	/**
	 * Advances queue timers and clears a complete current segment.
	 *
	 * @param delta elapsed time to apply
	 */
	public void tickCooldown(float delta) {
		if ((current != null) && current.isComplete()) {
			current = null;
		}
		// Cooldown never drops below zero.
		cooldown = Math.max(0.0f, cooldown - delta);
	}

	/**
	 * Starts a body-limited segment unless the queue holds five segments or the cooldown is running.
	 *
	 * @param direction segment direction
	 * @param speed requested segment speed
	 * @return created segment, or null when queue size or cooldown blocks it
	 */
	public MoveSegment startSegment(Direction direction, float speed) {
		// The size check covers queued segments only; starting a segment replaces current without
		// queueing it.
		if (queue.size() == 5 || (cooldown > 0.0f)) {
			return null;
		}
		current = SegmentFactory.createSegmentFor(body, direction, speed);
		return current;
	}

}
