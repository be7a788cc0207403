/*
 * Constants naming bundle keys for the words that chat lines add.
 */
package app.client;

/** Keys of the UI words chat lines add (ItemNames.translate). */
public final class TextKeys {
    /** The tag shown after a tagged sender's name. */
    public static final String CHAT_TAG = "chatTag";

    private TextKeys() {
    }
}
