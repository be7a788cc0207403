/*
 * Collects the tiles reachable from a start position by breadth-first flood fill, limited to
 * offsets the caller allows. The board, level and tile set given at construction are read by the
 * neighbor and movement helpers on every step.
 */
package app.feed;

import gamedata.TileSet;

import app.client.PackedValues;
import app.client.TileCache;
import app.client.TileRules;
import app.client.TilePool;
import app.client.GameConstants;
import app.messages2.CompassProto;
import pathing.DirectionUtil;

import com.badlogic.gdx.utils.IntSet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import level.Level;

class RegionFlood 
{

	private final TileCache board;
	private final Level terrain;
	private final TileSet context;

	RegionFlood(TileCache board, Level terrain, TileSet context) 
	{
		this.board = board;
		this.terrain = terrain;
		this.context = context;
	}

	/**
	 * Packs the x and y offset from the start into one int with PackedValues, so it can be looked
	 * up in the caller's distances set.
	 */
	private static int distance(CompassProto.Position start, CompassProto.Position position) 
	{
		int dx = position.getValueOne() - start.getValueOne();
		int dy = position.getValueTwo() - start.getValueTwo();
		return PackedValues.pack(dx, dy, 0);
	}

	TilePool floodFill(CompassProto.Position start, IntSet distances) 
	{
		Set<CompassProto.Position> visited = new HashSet();
		LinkedList<CompassProto.Position> queue = new LinkedList();
		visited.add(start);
		queue.add(start);
		while (!queue.isEmpty()) 
		{
			CompassProto.Position p = (CompassProto.Position) queue.poll();
			// A tile with an occupied neighbor is kept in the result but not expanded further.
			if (TileRules.hasOccupiedNeighbor(p, terrain, context))
				continue;
			
			Iterator iterator = GameConstants.DIRECTIONS.iterator();
			while (iterator.hasNext()) 
			{
				CompassProto.Position next = DirectionUtil.movedPositionIn(p, (CompassProto.Compass.Direction) iterator.next(), board);
				// A neighbor is queued only once, and only if its packed offset from the start
				// appears in distances; this set is what bounds the fill.
				if (!visited.contains(next) && distances.contains(distance(start, next))) 
				{
					visited.add(next);
					queue.add(next);
				}
			}
		}
		// The pool holds every visited tile in HashSet iteration order. That includes the start
		// and the tiles that stopped expansion.
		TilePool pool = new TilePool(visited.size());
		Iterator iterator = visited.iterator();
		while (iterator.hasNext()) 
		{
			CompassProto.Position p = (CompassProto.Position) iterator.next();
			pool.add(p);
		}
		return pool;
	}
	
}
