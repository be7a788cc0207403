/*
 * Adds nothing to EventEntry; the class alone keeps life drains from merging with other entry
 * kinds.
 */
package app.popups;

import app.messages2.CompassProto;

/**
 * Health drained from a creature.
 */
public class LifeDrainText extends EventEntry {
    public LifeDrainText(int amount, CompassProto.Position position, float x, float y) {
        super(amount, position, x, y);
    }
}
