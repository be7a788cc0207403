/*
 * Gauge is an unchanging snapshot of a value over a tile: the label methods turn it into text, and
 * the getters give a drawer the colour, the bar style and the current and maximum values.
 * Subclasses only add the kind of owner.
 */
package app.labels;

import app.common2.Language;
import app.messages2.CompassProto;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

/**
 * A named value and its maximum over a tile; with labels on it shows "name current/max".
 */
public class Gauge implements LabelTarget {
    private final CompassProto.Position position;
    private final String name;
    private final Color color;
    private final int barStyle;
    /**
     * Kept as float; rounding happens only in the label text.
     */
    private final float current;
    private final float max;

    public Gauge(CompassProto.Position position, String name, Color color, int barStyle, float current, float max) {
        this.position = position;
        this.name = name;
        this.color = color;
        this.barStyle = barStyle;
        this.current = current;
        this.max = max;
    }

    public float getCurrent() {
        return current;
    }

    public float getMax() {
        return max;
    }

    public Color getColor() {
        return color;
    }

    public int getBarStyle() {
        return barStyle;
    }

    @Override
    public CompassProto.Position getPosition() {
        return position;
    }

    @Override
    public String getLabelText(Language language) {
        // Both casts drop the fraction rather than rounding, so a current of 12.9 and a max of
        // 20.5 read "name 12/20".
        return name + " " + (int) current + "/" + (int) max;
    }

    @Override
    public String getLabelName(Language language) {
        // Just the name, with no numbers.
        return name;
    }

    @Override
    public float getOffsetX() {
        return 0f;
    }

    @Override
    public float adjustY(float y) {
        return y;
    }

    /** The gauges of the world. */
    public static final class Registry extends Array<Gauge> {
    }
}
