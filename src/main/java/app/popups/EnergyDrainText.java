/*
 * Adds nothing to EventEntry; the class alone keeps energy drains from merging with entries of
 * other kinds.
 */
package app.popups;

import app.messages2.CompassProto;

/**
 * Energy drained by a hit.
 */
public class EnergyDrainText extends EventEntry {
    public EnergyDrainText(int amount, CompassProto.Position position, float x, float y) {
        super(amount, position, x, y);
    }
}
