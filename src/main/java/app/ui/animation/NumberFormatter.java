/*
 * Formats a float using Locale.ROOT symbols, with a limit on fraction digits chosen from a
 * magnitude hint.
 */
package app.ui.animation;

import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter {

    /**
     * Example: a hint of 10 gives 0 digits, 50 gives 1 and 101 gives 2. So format(3.456f, 50)
     * yields "3.5".
     */
    private static int fractionDigitsFor(final int largeValue) {
        if (largeValue <= 10) {
            return 0;
        }
        return largeValue <= 100 ? 1 : 2;
    }

    public static String format(final float value, final int largeValue) {
        final NumberFormat format = NumberFormat.getNumberInstance(Locale.ROOT);
        format.setMaximumFractionDigits(fractionDigitsFor(largeValue));
        return format.format(value);
    }
}
