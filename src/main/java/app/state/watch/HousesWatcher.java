/*
 * Reports a change when the build plan's floor type is a different object than last time, compared
 * by reference from an initial null.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.HouseOuterClass.GetHousesForRentAction;

public class HousesWatcher extends Watcher {
    private GetHousesForRentAction lastOwnership;

    public HousesWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        GetHousesForRentAction nextOwnership = game.getBuildPlan().getFloorType();
        if (nextOwnership == lastOwnership) {
            return false;
        } else {
            lastOwnership = nextOwnership;
            return true;
        }
    }
}
