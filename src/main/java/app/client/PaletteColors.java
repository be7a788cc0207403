/*
 * Converts two protocol color enums into libGDX Colors for drawing. teamColor maps light colors
 * onto libGDX's built-in constants, while paletteColor maps the outfit palette onto a private
 * table of hex colors held in static fields. Both switch on the enum and fall back to a default
 * for any value without a case, so an unmatched value still yields a color instead of failing. A
 * null argument throws NullPointerException from either switch.
 */
package app.client;

import app.common3.LightProto.Light;
import app.proto3.OutfitProto.ColorSet;
import com.badlogic.gdx.graphics.Color;

public class PaletteColors {
    /**
     * paletteColor returns this for any ColorSet.Color2 value that has no case.
     */
    private static final Color FALLBACK = Color.valueOf("b7b7bbff");
    /**
     * Each string is RRGGBBAA hex parsed once at class load; every one ends in ff, so all palette
     * colors are fully opaque.
     */
    private static final Color DARK_RED = Color.valueOf("ba000dff");
    private static final Color LIGHT_GREEN = Color.valueOf("7cb342ff");
    private static final Color LIGHT_BLUE = Color.valueOf("5c6bc0ff");
    private static final Color PINK = Color.valueOf("ec407aff");
    private static final Color YELLOW = Color.valueOf("ffeb3bff");

    private static final Color BROWN = Color.valueOf("8d6e63ff");
    private static final Color BLUE_GRAY = Color.valueOf("78909cff");
    private static final Color LIME = Color.valueOf("aeea00ff");
    private static final Color INDIGO = Color.valueOf("304ffeff");
    private static final Color PURPLE = Color.valueOf("8e24aaff");
    private static final Color TEAL = Color.valueOf("00897bff");
    private static final Color ORANGE = Color.valueOf("f4511eff");
    private static final Color WINE = Color.valueOf("c51162ff");
    private static final Color NEON = Color.valueOf("aa00ffff");
    private static final Color IVORY = Color.valueOf("fafafaff");

    private static final Color AQUA = Color.valueOf("00cbccff");
    private static final Color FUCHSIA = Color.valueOf("ff4081ff");
    private static final Color SILVER = Color.valueOf("c0c0c0ff");
    private static final Color GOLD = Color.valueOf("ffd700ff");
    private static final Color SKY_BLUE = Color.valueOf("87ceebff");
    private static final Color CRIMSON = Color.valueOf("dc143cff");
    private static final Color EMERALD = Color.valueOf("50c878ff");
    private static final Color TURQUOISE = Color.valueOf("40e0d0ff");
    private static final Color MAGENTA = Color.valueOf("ff00ffff");
    private static final Color VIOLET = Color.valueOf("ee82eeff");

    private static final Color CORAL = Color.valueOf("ff7f50ff");
    private static final Color MAROON = Color.valueOf("800000ff");
    private static final Color OLIVE = Color.valueOf("808000ff");
    private static final Color ROSE = Color.valueOf("ff007fff");
    private static final Color BEIGE = Color.valueOf("f5f5dcff");
    private static final Color PEACH = Color.valueOf("ffdab9ff");
    private static final Color LAVENDER = Color.valueOf("e6e6faff");

    /**
     * This returns the shared library constants themselves, so a caller that mutates the result
     * alters Color.YELLOW and the others everywhere. GRAY maps to LIGHT_GRAY rather than
     * Color.GRAY.
     */
    public static Color teamColor(Light.Color2 color) {
        switch (color) {
            case YELLOW:
                return Color.YELLOW;
            case RED:
                return Color.RED;
            case GREEN:
                return Color.GREEN;
            case BLUE:
                return Color.BLUE;
            case PINK:
                return Color.PINK;
            case PURPLE:
                return Color.PURPLE;
            case GRAY:
                return Color.LIGHT_GRAY;
        }
        // Any other Light.Color2 value is drawn white.
        return Color.WHITE;
    }

    /**
     * Case labels name ColorSet.Color2 constants, while the identically named identifiers after
     * return resolve to this class's private fields. For example, PINK returns this class's PINK
     * field, not libGDX's Color.PINK. The returned objects are shared, so mutating one changes
     * later results.
     */
    public static Color paletteColor(ColorSet.Color2 color) {
        switch (color) {
            case DARK_RED:      return DARK_RED;
            case LIGHT_BLUE:    return LIGHT_BLUE;
            case LIGHT_GREEN:   return LIGHT_GREEN;
            case PINK:          return PINK;
            case YELLOW:        return YELLOW;
            case BROWN:         return BROWN;
            case BLUE_GRAY:     return BLUE_GRAY;
            case LIME:          return LIME;
            case INDIGO:        return INDIGO;
            case PURPLE:        return PURPLE;
            case TEAL:          return TEAL;
            case ORANGE:        return ORANGE;
            case WINE:          return WINE;
            case NEON:          return NEON;
            case IVORY:         return IVORY;
            case AQUA:          return AQUA;
            case FUCHSIA:       return FUCHSIA;
            case SILVER:        return SILVER;
            case GOLD:          return GOLD;
            case SKY_BLUE:      return SKY_BLUE;
            case CRIMSON:       return CRIMSON;
            case EMERALD:       return EMERALD;
            case TURQUOISE:     return TURQUOISE;
            case MAGENTA:       return MAGENTA;
            case VIOLET:        return VIOLET;
            case CORAL:         return CORAL;
            case MAROON:        return MAROON;
            case OLIVE:         return OLIVE;
            case ROSE:          return ROSE;
            case BEIGE:         return BEIGE;
            case PEACH:         return PEACH;
            case LAVENDER:      return LAVENDER;
        }
        return FALLBACK;
    }
}
