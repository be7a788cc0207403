/*
 * Reports a change when the loader's source status is a different object than last time;
 * comparison is by reference, starting from null.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.LoginRewardsOuterClass.LoginStatus;

public class DailyRewardWatcher extends Watcher {
    private LoginStatus lastValue;

    protected DailyRewardWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        LoginStatus nextValue = game.getLoader().getSource();
        if (lastValue == nextValue) {
            return false;
        } else {
            lastValue = nextValue;
            return true;
        }
    }
}
