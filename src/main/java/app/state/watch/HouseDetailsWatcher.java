/*
 * Reports a change when the build plan's tile slot map has a different version than the private
 * copy, then copies it in; contents are not compared.
 */
package app.state.watch;

import app.client.VersionedIntMap;
import app.dispatch.GameWorld;
import app.proto3.HouseOuterClass.Building;

public class HouseDetailsWatcher extends Watcher {
    private final VersionedIntMap<Building> lastDetails;

    public HouseDetailsWatcher(GameWorld game) {
        super(game);
        lastDetails = new VersionedIntMap<>();
    }

    @Override
    boolean update() {
        VersionedIntMap<Building> details = game.getBuildPlan().getTileSlots();
        if (details.sameVersion(lastDetails)) {
            return false;
        } else {
            lastDetails.assignFrom(details);
            return true;
        }
    }
}
