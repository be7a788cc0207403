/*
 * Adds nothing to EventEntry; the class alone keeps hits from merging with drain entries.
 */
package app.popups;

import app.messages2.CompassProto;

/**
 * Health lost to a hit.
 */
public class HitText extends EventEntry {
    public HitText(int amount, CompassProto.Position position, float x, float y) {
        super(amount, position, x, y);
    }
}
