/*
 * Reports a change when the color table from the shape data is a different object than last time;
 * equal but distinct objects still count as changed.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.BoostProto.BoostAction;

public class BestiaryMonsterWatcher extends Watcher {
    private BoostAction lastValue;

    protected BestiaryMonsterWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        BoostAction nextValue = game.getShapeData().getColorTable();
        if (lastValue == nextValue) {
            return false;
        } else {
            lastValue = nextValue;
            return true;
        }
    }
}
