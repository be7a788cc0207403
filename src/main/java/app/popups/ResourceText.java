/*
 * An unchanging record of one restore: the amount, the kind, the tile position and x and y, with a
 * one-second lifetime. Unlike EventEntry it cannot merge, so each heal shows on its own.
 */
package app.popups;

import app.animation.TimedAnimation;
import app.messages2.CompassProto;

/**
 * Health or mana restored, rising over the creature that was healed.
 */
public class ResourceText extends TimedAnimation {
    /**
     * The same two kinds as ResourceBar.Kind, but a separate enum, so values of one cannot be
     * passed as the other.
     */
    public enum ResourceKind {HEALTH, MANA}

    private final int amount;
    private final ResourceKind kind;
    private final CompassProto.Position position;
    private final float x;
    private final float y;

    public ResourceText(int amount, ResourceKind kind, CompassProto.Position position, float x, float y) {
        super(1f);
        this.amount = amount;
        this.kind = kind;
        this.position = position;
        this.x = x;
        this.y = y;
    }

    public int getAmount() {
        return amount;
    }

    public ResourceKind getKind() {
        return kind;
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
