/*
 * Parses a decimal int and returns the given default for any text that is not a valid int,
 * including null.
 */
package app.common2;

public class IntUtils {
    public static int parseIntOrDefault(String value, int def) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            return def;
        }
    }
}
