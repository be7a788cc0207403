/*
 * canMerge decides whether another entry may be folded in, and merge adds that entry's amount; the
 * amount is the only field that changes after construction.
 */
package app.popups;

import app.animation.TimedAnimation;
import app.messages2.CompassProto;

/**
 * A damage or drain number rising over a creature. An entry of the same kind over the same
 * creature takes in a new one while it is still shown, so repeated hits stack into one popup.
 */
public abstract class EventEntry extends TimedAnimation {
    private int amount;
    private final CompassProto.Position position;
    private final float x;
    private final float y;

    protected EventEntry(int amount, CompassProto.Position position, float x, float y) {
        // Every entry lives for one second of TimedAnimation time.
        super(1f);
        this.amount = amount;
        this.position = position;
        this.x = x;
        this.y = y;
    }

    public boolean canMerge(EventEntry other) {
        // The class must match exactly, so a HitText never merges into a LifeDrainText; a finished
        // entry refuses, so the next hit starts a fresh popup.
        return other.getClass() == getClass() && other.position.equals(position) && !isDone();
    }

    public void merge(EventEntry other) {
        // Does not check canMerge itself, and keeps this entry's position and timer: 5 then 7
        // shows 12.
        amount += other.amount;
    }

    public int getAmount() {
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
