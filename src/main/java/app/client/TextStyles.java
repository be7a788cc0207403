/*
 * Holds the reveal delays of dialogue text and builds the typewriter style that uses them.
 */
package app.client;

/**
 * Text reveal styles of the game's dialogue labels.
 */
public class TextStyles {
    /** Seconds per plain character, after a sentence end and after a comma. */
    static final float NORMAL_DELAY = 0.03f;
    static final float END_DELAY = 0.3f;
    static final float COMMA_DELAY = 0.15f;

    /** The story dialogue's typewriter, at the normal reading pace. */
    public static TypewriterText getDialogueStyle() {
        // The arguments are per character, then after a sentence end, then after a comma, so a
        // sentence end pauses as long as ten plain characters.
        return new TypewriterText(NORMAL_DELAY, END_DELAY, COMMA_DELAY);
    }
}
