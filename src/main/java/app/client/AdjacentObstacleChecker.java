package app.client;

import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import level.Level;

public class AdjacentObstacleChecker {
	// Checks the 3x3 tiles around the player's position on the same floor.
	public static boolean hasAdjacentObstacle(GameWorld state, Level chunk) {
		CompassProto.Position absCenter = state.getPosition();
		int floor = absCenter.getValueThree();
		int i = -1;
		while (i <= 1) {
			int j = -1;
			while (j <= 1) {
				int tile = chunk.getLayers(absCenter.getValueOne() + i, absCenter.getValueTwo() + j, floor).getRoofTileId();
				if (tile != 0) {
					return true;
				}
				++j;
			}
			++i;
		}
		return false;
	}
}
