package pathing;

import app.common2.Clock;
import app.common2.IntQueue;
import app.messages2.CompassProto.Compass.Direction;
import app.messages2.CompassProto.Position;

import level.Level;
import gamedata.TileSet;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntSet;

import static app.client.GameConstants.DIRECTIONS;
import static app.client.PackedValues.packOf;
import static app.client.PackedValues.unpackFirst;
import static app.client.PackedValues.unpackSecond;
import static app.client.TileRules.hasBlockingNeighbor;
import static app.client.TileRules.isIndexBlocked;
import static pathing.DirectionUtil.neighbourIndex;
import static pathing.DirectionUtil.opposite;

/**
 * Grid search over packed indices, preferring neighbors that reduce Manhattan distance; reuses its
 * queues, sets and maps across calls, so one instance must not run two searches at once.
 */
public class PathFinder {

	private final Level map;

	private final TileSet tileSet;

	private final IntIntMap occupied;

	private final Clock clock;

	private final int checkInterval;

	private IntQueue openQueue;

	private IntQueue nextQueue;

	private final IntSet visited;

	private final IntIntMap parents;

	/**
	 * Creates a path finder backed by the supplied level data and occupied-cell map.
	 *
	 * @param map level data used by {@link app.client.TileRules}
	 * @param tileSet tileset data used by {@link app.client.TileRules}
	 * @param occupied occupied map indices
	 */
	public PathFinder(Level map, TileSet tileSet, IntIntMap occupied) {
		// Defaults to a fresh clock and a time check every 1000 loop iterations.
		this(map, tileSet, occupied, new Clock(), 1000);
	}

	/**
	 * Evaluates whether a generated neighbor still passes terrain and occupancy rules.
	 *
	 * @param next generated neighbor index
	 * @param goalIndex destination index
	 * @param pathOnly whether a blocked destination may still be entered
	 * @param occupiedHit whether occupancy or tile rules block the neighbor
	 * @param walkerBlocked whether walkers block the neighbor
	 * @return true when the neighbor must not be expanded
	 */
	private boolean isSkipped(int next, int goalIndex, boolean pathOnly, boolean occupiedHit, boolean walkerBlocked) {
		// The goal is exempt from blocking only when pathOnly is set; every other cell is skipped
		// when either flag holds.
		boolean blocked = false;
		if (next == goalIndex) {
			if ((occupiedHit || walkerBlocked) && !pathOnly) {
				blocked = true;
			}
		} else if (occupiedHit || walkerBlocked) {
			blocked = true;
		}
		return blocked;
	}

	/**
	 * Rebuilds the direction sequence from a finished parent map.
	 *
	 * @param parents map index to parent-direction value store
	 * @param start start packed index
	 * @param goal destination or best partial-path packed index
	 * @return directions ordered from start to the supplied goal
	 */
	private Array<Direction> reconstructPath(IntIntMap parents, int start, int goal) {
		Array<Direction> path = new Array<>();
		Direction dir;
		// Follows each stored direction backwards to the start; the start's own entry is never
		// read, so UNKNOWN there is harmless.
		while (goal != start) {
			dir = Direction.forNumber(parents.get(goal, 0));
			path.add(dir);
			goal = neighbourIndex(goal, opposite(dir));  // backtrack
		}
		path.reverse();
		return path;
	}

	/**
	 * Checks whether a map index exceeds the allowed range from a position on either axis.
	 *
	 * @param position start position
	 * @param index candidate packed index
	 * @param maxDistance maximum permitted distance on either axis
	 * @return true when the candidate is outside the configured range
	 */
	private boolean isOutOfRange(Position position, int index, int maxDistance) {
		return Math.abs(position.getValueOne() - unpackFirst(index)) > maxDistance ||
				Math.abs(position.getValueTwo() - unpackSecond(index)) > maxDistance;
	}

	/**
	 * Computes Manhattan distance between two packed map indices.
	 *
	 * @param indexA first packed index
	 * @param indexB second packed index
	 * @return horizontal plus vertical distance
	 */
	private int manhattanDistance(int indexA, int indexB) {
		return Math.abs(unpackFirst(indexA) - unpackFirst(indexB)) + Math.abs(unpackSecond(indexA) - unpackSecond(indexB));
 	}

	/**
	 * Computes a tile path, or for timed requests the best partial path found inside the time budget.
	 *
	 * @param request source, goal, occupancy, and budget parameters
	 * @return directions ordered from request start to the selected goal
	 */
	public Array<Direction> findPath(PathRequest request) {
	    // Shared state is cleared first so a previous search cannot leak visited cells or parents.
	    openQueue.clear();
	    nextQueue.clear();
	    visited.clear();
	    parents.clear();

	    // map values
	    final int startIndex = packOf(request.getStart());
		final int goalIndex = packOf(request.getGoal());

	    // tracking best partial path
		int bestDist = manhattanDistance(startIndex, goalIndex);
 	    int bestIndex = startIndex;
 	    int currentDist;  // reused
	    
	    openQueue.enqueue(startIndex);
	    visited.add(startIndex);
	    // Marking the start visited keeps it from being re-entered and given a parent.
	    parents.put(startIndex, Direction.UNKNOWN.getNumber());

	    final long wallClockStart = clock.nanoTime();
		int loopCounter = 0;

	    while (!openQueue.isEmpty() || !nextQueue.isEmpty()) {

			// The clock is read only every checkInterval iterations; after 48,000,000 ns (48 ms)
			// the closest cell so far becomes the target.
			if (request.isTimed() && ++loopCounter % checkInterval == 0) {
				final long wallClockDelta = clock.nanoTime() - wallClockStart;
				if (wallClockDelta >= 48000000L) {
					return reconstructPath(parents, startIndex, bestIndex);
				}
			}

	        // The round's queue is exhausted, so cells that did not get closer become the next
	        // round.
	        if (openQueue.isEmpty()) {
				// swap queues
	            final IntQueue tmp = openQueue;
	            openQueue = nextQueue;
	            nextQueue = tmp;
	        }

			final int cur = openQueue.dequeue();
			currentDist = manhattanDistance(cur, goalIndex);

			// retain best partial path
			if (currentDist < bestDist) {
				bestDist = currentDist;
				bestIndex = cur;
			}

	        for (Direction dir : DIRECTIONS) {

	            final int neighbor = neighbourIndex(cur, dir);
				final boolean occupiedHit = (request.isAvoidWalkers() && occupied.containsKey(neighbor));
				final boolean walkerBlocked = (hasBlockingNeighbor(neighbor, map, tileSet) && !request.isPassOccupied()) || occupiedHit;

				final boolean indexBlocked = isIndexBlocked(neighbor, map, tileSet, request.getWalkers());
	            final boolean stopAtOccupied = request.isPathOnly();
	            // Timed searches ignore the distance limit and rely on the time budget instead.
	            final int maxRange = request.isTimed() ? Integer.MAX_VALUE : request.getMaxDistance();

	            // skip if visited or too far
	            if (visited.contains(neighbor) || isOutOfRange(request.getStart(), neighbor, maxRange)) {
	                continue;
	            }

	            // Goal blocking is decided here; with pathOnly set the search may end on an
	            // occupied goal.
	            if (isSkipped(neighbor, goalIndex, stopAtOccupied, walkerBlocked, indexBlocked)) {
	                continue;
	            }

	            // Cells are marked on enqueue, so each index gets exactly one parent.
	            visited.add(neighbor);
	            parents.put(neighbor, dir.getNumber());

				// goal reached so reconstruct path
	            if (neighbor == goalIndex) {
	                return reconstructPath(parents, startIndex, goalIndex);
	            }

				// Neighbors closer to the goal go into the current round, pulling the search
				// toward it before wider rounds.
				if (manhattanDistance(neighbor, goalIndex) < currentDist) {
					openQueue.enqueue(neighbor);  // closer to the goal: expand in this round
				} else {
					nextQueue.enqueue(neighbor);
				}
	        }
	    }

	    // no path found
	    return Array.with(new Direction[0]);
	}

	PathFinder(Level map, TileSet tileSet, IntIntMap occupied, Clock clock, int checkInterval) {
		this.map = map;
		this.tileSet = tileSet;
		this.occupied = occupied;
		this.clock = clock;
		this.checkInterval = checkInterval;

		openQueue = new IntQueue(256);
		nextQueue = new IntQueue(256);
		visited = new IntSet(4096);
		parents = new IntIntMap(4096);
	}

}
