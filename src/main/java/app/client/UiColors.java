/*
 * Points the two answer colours at the palette's green and red, so a label uses them without a
 * palette lookup.
 */
package app.client;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of a yes/no answer shown in a label (the guild panel's settings), from the palette.
 */
public class UiColors {
    public static final Color POSITIVE = ColorPalette2.greenColor;
    public static final Color NEGATIVE = ColorPalette2.redColor;
}
