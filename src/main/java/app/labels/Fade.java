/*
 * Fade shows one fixed text at a fixed position, and its lifetime comes from TimedAnimation with
 * the given duration.
 */
package app.labels;

import app.animation.TimedAnimation;
import app.common2.Language;
import app.messages2.CompassProto;
import com.badlogic.gdx.utils.Array;

/**
 * A text over a tile that fades out over its duration.
 */
public class Fade extends TimedAnimation implements LabelTarget {
    private final CompassProto.Position position;
    private final String text;

    public Fade(CompassProto.Position position, String text, float duration) {
        super(duration);
        this.position = position;
        this.text = text;
    }

    @Override
    public CompassProto.Position getPosition() {
        return position;
    }

    @Override
    public String getLabelText(Language language) {
        return text;
    }

    @Override
    public String getLabelName(Language language) {
        // Same text as getLabelText, so the label reads alike whether labels are on or off.
        return text;
    }

    @Override
    public float getOffsetX() {
        // No horizontal shift, and adjustY below leaves the height as given, so the text sits
        // where the position places it.
        return 0f;
    }

    @Override
    public float adjustY(float y) {
        return y;
    }

    /** The fades of the world. */
    public static final class Registry extends Array<Fade> {
    }
}
