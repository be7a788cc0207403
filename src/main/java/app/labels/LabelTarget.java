/*
 * Every label gives a tile position, two texts chosen by the labels setting, and a horizontal
 * offset and a vertical adjustment for drawing.
 */
package app.labels;

import app.common2.Language;
import app.messages2.CompassProto;

/**
 * A one-line label drawn over a tile of the world.
 */
public interface LabelTarget {
    CompassProto.Position getPosition();

    /** The full text, shown when labels are switched on. */
    String getLabelText(Language language);

    /** The short text, shown otherwise. */
    String getLabelName(Language language);

    float getOffsetX();

    float adjustY(float y);
}
