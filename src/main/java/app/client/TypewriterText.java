/*
 * Reveals text a few characters per frame. nextChunk charges frame time against an accumulator and
 * appends characters while it is negative, each adding its own delay. A bracketed run goes out in
 * one step, and repeated end marks go with the first one. setText loads text and resets the
 * counters, and remainder emits the rest at once.
 */
package app.client;

import com.badlogic.gdx.utils.CharArray;

public class TypewriterText {
    /**
     * nextChunk and remainder both clear and return this same buffer, so its content changes on
     * the next call.
     */
    private final CharArray buffer;
    private CharSequence text = "";
    private int position;
    private float timeAccum;
    private float elapsedTotal;

    private float normalDelay;
    private float endDelay;
    private float commaDelay;

    public TypewriterText(float normalDelay, float endDelay, float commaDelay) {
        this.normalDelay = normalDelay;
        this.endDelay = endDelay;
        this.commaDelay = commaDelay;
        this.buffer = new CharArray();
    }

    private void appendSameChars(char c) {
        while (position < text.length() && text.charAt(position) == c) {
            buffer.add(c);
            position++;
        }
    }

    /**
     * Example: for "a[red]b", reading '[' pulls r, e, d and ']' into the same step; the loop also
     * stops at another '[' or the text end.
     */
    private void appendUntilBracket() {
        if (position >= text.length()) return;
        char c;
        do {
            c = text.charAt(position++);
            buffer.add(c);
        }
        while (c != '[' && c != ']' && position < text.length());
    }

    private void appendNext() {
        char c = text.charAt(position++);
        buffer.add(c);

        if (c == '[') appendUntilBracket();
        else if (isSentenceEnd(c)) appendSameChars(c);
    }

    private float getDelay(char c) {
        if (isSentenceEnd(c)) return endDelay;
        if (c == ',') return commaDelay;
        return normalDelay;
    }

    private boolean isSentenceEnd(char c) {
        return c == '?' || c == '!' || c == '.';
    }

    public CharArray nextChunk(float tpf) {
        buffer.clear();

        if (position == text.length()) return buffer;

        // Example: delay 0.05, tpf 0.12 and an accumulator of 0 emit three characters and leave
        // 0.03 for the next frame; tpf 0 emits nothing.
        timeAccum -= tpf;

        while (timeAccum < 0 && position < text.length()) {
            char c = text.charAt(position);
            float delay = getDelay(c);

            timeAccum += delay;
            // Only the first character's delay of each step is added, so a bracketed run or
            // repeated end mark counts once.
            elapsedTotal += delay;

            appendNext();
        }

        return buffer;
    }

    public CharArray remainder() {
        buffer.clear();

        while (position < text.length()) buffer.add(text.charAt(position++));

        return buffer;
    }

    public float getProgress() {
        return text.length() == 0 ? 1 : position / (float) text.length();
    }

    public float getElapsed() {
        return elapsedTotal;
    }

    public boolean isFinished() {
        return position == text.length();
    }

    /**
     * Scaling multiplies the current delays, so two calls with 0.5 leave a quarter, and setText
     * keeps them.
     */
    public void scaleDelays(float amount) {
        normalDelay *= amount;
        endDelay *= amount;
        commaDelay *= amount;
    }

    public void setText(CharSequence text) {
        this.text = text;
        this.position = 0;
        this.timeAccum = 0;
        this.elapsedTotal = 0;
    }
}
