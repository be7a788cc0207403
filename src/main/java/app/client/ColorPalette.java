/*
 * Holds the material colour list without black, built once when the class loads, and returns
 * colours by index.
 */
package app.client;

import app.common2.MaterialPalette;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public class ColorPalette {

    public static final Array<Color> colors = createColors();

    public static Color getColor(int index) {
        // Only indexes that are too large are clamped; for example, with 18 colours, index 25
        // returns entry 17.
        return colors.get(index >= colors.size ? colors.size - 1 : index);
    }

    private static Array<Color> createColors() {
        Array<Color> array = new Array<>(MaterialPalette.MATERIAL_COLORS);
        array.removeValue(MaterialPalette.BLACK, true);
        return array;
    }

}
