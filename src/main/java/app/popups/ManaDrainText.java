/*
 * Adds nothing to EventEntry; the class alone keeps mana drains from merging with other kinds.
 */
package app.popups;

import app.messages2.CompassProto;

/**
 * Mana drained by a hit.
 */
public class ManaDrainText extends EventEntry {
    public ManaDrainText(int amount, CompassProto.Position position, float x, float y) {
        super(amount, position, x, y);
    }
}
