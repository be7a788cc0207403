/*
 * Holds the data for one quest popup over the player, shown for one second: where it is drawn and
 * two flags that a drawer reads.
 */
package app.popups;

import app.animation.TimedAnimation;
import app.messages2.CompassProto;

/**
 * The quest notice over the player, for progress or completion of a quest.
 */
public class QuestUpdateText extends TimedAnimation {
    private final CompassProto.Position position;
    private final float x;
    private final float y;
    /**
     * true for a completed quest, false for progress.
     */
    private final boolean completed;
    /**
     * Only stored; nothing in this class acts on it, so any hiding is left to whatever draws it.
     */
    private final boolean hidden;

    public QuestUpdateText(CompassProto.Position position, float x, float y, boolean completed, boolean hidden) {
        super(1f);
        this.position = position;
        this.x = x;
        this.y = y;
        this.completed = completed;
        this.hidden = hidden;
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

    public boolean isCompleted() {
        return completed;
    }

    public boolean isHidden() {
        return hidden;
    }
}
