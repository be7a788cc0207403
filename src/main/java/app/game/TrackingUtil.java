/*
 * Returns "#gads" when the given address contains a gclid parameter, otherwise an empty string.
 */
package app.game;

public class TrackingUtil {
    public static String gclidSuffix(String url) {
        return url.contains("gclid=") ? "#gads" : "";
    }
}
