/*
 * Constants naming bundle keys for the words that map labels add.
 */
package app.client;

/** Keys of the UI words map labels add (ItemNames.translate). */
public final class LabelKeys {
    /** The word after a "+N" count. */
    public static final String BONUS = "bonus";

    private LabelKeys() {
    }
}
