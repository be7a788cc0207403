/*
 * Reports a change when the flag table from the shape data is a different object than last time;
 * equal but distinct objects still count as changed.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.BoostProto.BoostDetails;

public class BestiaryWatcher extends Watcher {
    private BoostDetails lastValue;

    protected BestiaryWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        BoostDetails nextValue = game.getShapeData().getFlagTable();
        if (lastValue == nextValue) {
            return false;
        } else {
            lastValue = nextValue;
            return true;
        }
    }
}
