/*
 * Reports a change when the shape data's index table is a different object than last time;
 * comparison is by reference, starting from null.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.BoostProto.CouponInfo;

public class ServerBoostContributionsWatcher extends Watcher {
    private CouponInfo lastBoost;

    protected ServerBoostContributionsWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        CouponInfo nextBoost = game.getShapeData().getIndexTable();
        if (lastBoost == nextBoost) {
            return false;
        } else {
            lastBoost = nextBoost;
            return true;
        }
    }
}
