package pathing;

import app.gameplay.BaseMarker;
import app.messages2.CompassProto.Position;

import com.badlogic.gdx.utils.IntMap;

/**
 * Mutable builder of search options; reset restores defaults so an instance can be reused.
 */
public class PathRequest {

	private Position start;

	private Position goal;

	private IntMap<BaseMarker> walkers;

	private boolean avoidWalkers;

	private boolean passOccupied;

	private int maxDistance;

	private boolean timed;

	private boolean pathOnly;

	/**
	 * Resets all request fields to their defaults.
	 *
	 * @return this request
	 */
	public PathRequest reset() {
		start = null;
		goal = null;
		walkers = null;
		avoidWalkers = false;
		passOccupied = false;
		// A max distance of 0 limits untimed searches to the start cell.
		maxDistance = 0;
		timed = false;
		pathOnly = false;
		return this;
	}

	/**
	 * Gets the other walkers used as blockers.
	 *
	 * @return walker markers, or null for none
	 */
	public IntMap<BaseMarker> getWalkers() {
		return walkers;
	}

	/**
	 * Gets the requested destination.
	 *
	 * @return destination position, or null before assignment
	 */
	public Position getGoal() {
		return goal;
	}

	/**
	 * Checks whether the goal may be entered even when it is blocked.
	 *
	 * @return true when a blocked goal is still reachable
	 */
	public boolean isPathOnly() {
		return pathOnly;
	}

	/**
	 * Checks whether occupied cells are treated as obstacles.
	 *
	 * @return true when occupied cells are impassable
	 */
	public boolean isAvoidWalkers() {
		return avoidWalkers;
	}

	/**
	 * Checks whether cells blocked by the tile rules may be passed.
	 *
	 * @return true when tile-rule blocks are ignored
	 */
	public boolean isPassOccupied() {
		return passOccupied;
	}

	/**
	 * Gets the maximum distance from the start to explore on either axis.
	 *
	 * @return permitted distance on either axis
	 */
	public int getMaxDistance() {
		return maxDistance;
	}

	/**
	 * Gets the source position for the search.
	 *
	 * @return start position
	 */
	public Position getStart() {
		return start;
	}

	/**
	 * Checks whether this request may return the best partial path.
	 *
	 * @return true when the wall-clock budget is enforced
	 */
	public boolean isTimed() {
		return timed;
	}

	/**
	 * Supplies walker blockers to consider.
	 *
	 * @param walkers walker markers
	 * @return this request
	 */
	public PathRequest setWalkers(IntMap<BaseMarker> walkers) {
		this.walkers = walkers;
		return this;
	}

	/**
	 * Sets the requested destination.
	 *
	 * @param goal destination position
	 * @return this request
	 */
	public PathRequest setGoal(Position goal) {
		this.goal = goal;
		return this;
	}

	/**
	 * Sets whether the goal may be entered even when it is blocked.
	 *
	 * @param pathOnly true to allow entering a blocked goal
	 * @return this request
	 */
	public PathRequest setPathOnly(boolean pathOnly) {
		this.pathOnly = pathOnly;
		return this;
	}

	/**
	 * Sets whether occupied cells are impassable.
	 *
	 * @param avoidWalkers true to treat occupied cells as obstacles
	 * @return this request
	 */
	public PathRequest setAvoidWalkers(boolean avoidWalkers) {
		this.avoidWalkers = avoidWalkers;
		return this;
	}

	/**
	 * Sets whether cells blocked by the tile rules may be passed.
	 *
	 * @param passOccupied true to ignore tile-rule blocks
	 * @return this request
	 */
	public PathRequest setPassOccupied(boolean passOccupied) {
		this.passOccupied = passOccupied;
		return this;
	}

	/**
	 * Sets the maximum distance from the start to explore on either axis.
	 *
	 * @param maxDistance permitted distance on either axis
	 * @return this request
	 */
	public PathRequest setMaxDistance(int maxDistance) {
		this.maxDistance = maxDistance;
		return this;
	}

	/**
	 * Sets the source position for the search.
	 *
	 * @param start start position
	 * @return this request
	 */
	public PathRequest setStart(Position start) {
		this.start = start;
		return this;
	}

	/**
	 * Enables or disables the global timing budget.
	 *
	 * @param timed true when search should return the best partial path
	 * @return this request
	 */
	public PathRequest setTimed(boolean timed) {
		this.timed = timed;
		return this;
	}

}
