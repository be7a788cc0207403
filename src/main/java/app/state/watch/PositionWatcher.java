/*
 * Reports a change when the game's position is a different object than last time; comparison is by
 * reference, starting from null.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.messages2.CompassProto.Position;

public class PositionWatcher extends Watcher {
    private Position lastPosition;

    protected PositionWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        Position nextPosition = game.getPosition();
        if (lastPosition == nextPosition) {
            return false;
        } else {
            lastPosition = nextPosition;
            return true;
        }
    }
}
