/*
 * An unchanging record of one experience gain: the amount, the tile position and the x and y
 * coordinates, with a one-second lifetime from TimedAnimation.
 */
package app.popups;

import app.animation.TimedAnimation;
import app.messages2.CompassProto;

/**
 * Experience gained, rising over the creature that earned it.
 */
public class FloatingText extends TimedAnimation {
    /**
     * A long, unlike the int amounts of EventEntry, so large gains fit; there is no merging here.
     */
    private final long amount;
    private final CompassProto.Position position;
    private final float x;
    private final float y;

    public FloatingText(long amount, CompassProto.Position position, float x, float y) {
        super(1f);
        this.amount = amount;
        this.position = position;
        this.x = x;
        this.y = y;
    }

    public long getAmount() {
        return amount;
    }

    public CompassProto.Position getPosition() {
        return position;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
