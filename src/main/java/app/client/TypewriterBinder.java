/*
 * Sets the typewriter's text and, given a positive duration, runs one unpaced pass to measure it,
 * rescales every delay so a full reveal lasts that duration, then sets the text again for the real
 * reveal.
 */
package app.client;

/**
 * Gives a typewriter its text, paced so the whole text is shown in the given time (the length of
 * the line's voice-over); with no time the typewriter keeps its own pace.
 */
public class TypewriterBinder {
    public static void bind(TypewriterText typewriter, CharSequence text, float seconds) {
        typewriter.setText(text);
        if (seconds <= 0) {
            return;
        }
        // One pass with unlimited time adds up the text's natural duration.
        typewriter.nextChunk(Float.MAX_VALUE);
        float natural = typewriter.getElapsed();
        if (natural > 0) {
            // Worked example: a 4 s natural run with 2 s of voice gives a factor of 0.5, which
            // halves each delay.
            typewriter.scaleDelays(seconds / natural);
        }
        typewriter.setText(text);
    }
}
