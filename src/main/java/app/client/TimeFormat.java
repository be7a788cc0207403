/*
 * Shortens whole-number text to at most one decimal place plus a k, m or b suffix, and returns any
 * other text unchanged.
 */
package app.client;

/**
 * Short forms of the numbers effects show: 1234 is "1.2k", 2500000 "2.5m", 3000000000 "3b";
 * below 1000, and any text that is not a whole number, stays as it is.
 */
public class TimeFormat {
    private static final String[] SUFFIXES = {"k", "m", "b"};

    public static String format(String text) {
        long value;
        try {
            // Text with spaces, a decimal point, or a value beyond the long range fails to parse
            // and is returned as given.
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            return text;
        }
        // The magnitude is scaled and the sign is added back at the end, so -1500 gives "-1.5k".
        long magnitude = Math.abs(value);
        if (magnitude < 1000) return text;
        int index = 0;
        double scaled = magnitude / 1000.0;
        // Divides by 1000 per step and stops at b: 3000000000 goes to 3000000, then 3000, then 3,
        // giving "3b"; larger values stay in b, so 5000000000000 gives "5000b".
        while (scaled >= 1000 && index < SUFFIXES.length - 1) {
            scaled /= 1000;
            index++;
        }
        // One decimal, truncated, dropped when zero: 1999 is "1.9k", 15000 "15k".
        long tenths = (long) (scaled * 10);
        // tenths / 10 is the whole part and tenths % 10 the single decimal digit: 25 tenths give
        // "2.5", and 150 tenths give "15".
        String number = tenths % 10 == 0 ? Long.toString(tenths / 10) : (tenths / 10) + "." + (tenths % 10);
        return (value < 0 ? "-" : "") + number + SUFFIXES[index];
    }
}
