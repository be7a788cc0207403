/*
 * Reports a change when the experience total differs from the last seen value, which starts at 0.
 */
package app.state.watch;

import app.dispatch.GameWorld;

public class ExperienceWatcher extends Watcher {
    private long lastValue;

    protected ExperienceWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        long nextValue = game.getExperience();
        if (lastValue == nextValue) {
            return false;
        } else {
            lastValue = nextValue;
            return true;
        }
    }
}
