/*
 * Constants naming bundle keys for the words added to the player's name.
 */
package app.client;

/** Keys of the words added to the player's name in texts (ItemNames.translate). */
public final class PlayerTags {
    /** Appended to the name when the name suffix setting is on. */
    public static final String SUFFIX = "suffix";

    private PlayerTags() {
    }
}
