package app.client;

import com.badlogic.gdx.graphics.Color;
import com.github.tommyettinger.textra.utils.ColorUtils;

/**
 * Colours named by the protocol's colour enums (GRAY, DARK_RED, LIGHT_BLUE, ...), read as colour
 * descriptions; an unknown or unnamed colour gives white.
 */
public final class PaletteColors {
    private PaletteColors() {
    }

    public static Color paletteColor(Enum<?> name) {
        int rgba = ColorUtils.describe(name.name().toLowerCase().replace('_', ' '));
        // describe answers fully transparent for names it does not know
        if ((rgba & 0xFF) == 0) {
            return Color.WHITE;
        }
        return new Color(rgba);
    }

    /** Light colours use the same names. */
    public static Color teamColor(Enum<?> name) {
        return paletteColor(name);
    }
}
