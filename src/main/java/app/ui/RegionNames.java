/*
 * String helpers that turn short names into skin region names by adding a prefix.
 */
package app.ui;

/**
 * Names of the skin's regions.
 */
public class RegionNames {
    /**
     * The icon region of a name, e.g. "chat" gives "icon_chat".
     */
    public static String forIcon(String name) {
        return "icon_" + name;
    }
}
