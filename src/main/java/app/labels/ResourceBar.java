/*
 * ResourceBar stores a float value and maximum tagged with a Kind; the getters give the raw
 * numbers, and the label methods show them cut to whole numbers.
 */
package app.labels;

import app.common2.Language;
import app.messages2.CompassProto;
import com.badlogic.gdx.utils.Array;

/**
 * A health or mana value and its maximum over a tile.
 */
public class ResourceBar implements LabelTarget {
    /**
     * The label text leaves the kind out, so health and mana bars with equal values read the same.
     */
    public enum Kind {
        HEALTH, MANA
    }

    private final CompassProto.Position position;
    private final Kind kind;
    private final float value;
    private final float max;

    public ResourceBar(CompassProto.Position position, Kind kind, float value, float max) {
        this.position = position;
        this.kind = kind;
        this.value = value;
        this.max = max;
    }

    public Kind getKind() {
        return kind;
    }

    public float getValue() {
        return value;
    }

    public float getMax() {
        return max;
    }

    @Override
    public CompassProto.Position getPosition() {
        return position;
    }

    @Override
    public String getLabelText(Language language) {
        // The casts drop the fraction: a value of 49.7 out of 100.0 reads "49/100".
        return (int) value + "/" + (int) max;
    }

    @Override
    public String getLabelName(Language language) {
        // The short form is the cut value alone, "49" in that case.
        return String.valueOf((int) value);
    }

    @Override
    public float getOffsetX() {
        return 0f;
    }

    @Override
    public float adjustY(float y) {
        return y;
    }

    /** The resource bars of the world. */
    public static final class BarList extends Array<ResourceBar> {
    }
}
