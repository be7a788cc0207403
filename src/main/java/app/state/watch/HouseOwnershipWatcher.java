/*
 * Reports a change when either the build plan height or its progress differs from the pair kept
 * from the last update; both start at 0 and are updated together.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.model.BuildPlan;

public class HouseOwnershipWatcher extends Watcher {
    private int lastCount, lastLevel;

    public HouseOwnershipWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        BuildPlan buildPlan = game.getBuildPlan();
        if (buildPlan.getHeight() == lastCount && buildPlan.getProgress() == lastLevel) {
            return false;
        } else {
            lastCount = buildPlan.getHeight();
            lastLevel = buildPlan.getProgress();
            return true;
        }
    }
}
