/*
 * Holds a matched phrase, the index of its first word, and the number of punctuation characters
 * trimmed from its end.
 */
package app.contextmenu;

public class TextSpan {
    private final int trimmed;
    private final int start;
    private final String text;
    private final int wordCount;

    public TextSpan(String text, int start, int trimmed) {
        this.text = text;
        this.start = start;
        this.wordCount = countWords(text);
        this.trimmed = trimmed;
    }

    /**
     * Counts spaces plus one, so "iron sword" gives 2; since phrases are words joined by single
     * spaces, this equals the number of words the span covers.
     */
    private int countWords(String text) {
        int words = 1;
        for (int i = 0; i < text.length(); ++i) {
            if (text.charAt(i) == 32) ++words;
        }
        return words;
    }

    public int getTrimmed() {
        return this.trimmed;
    }

    public int getStart() {
        return this.start;
    }

    public String getText() {
        return this.text;
    }

    public int getWordCount() {
        return this.wordCount;
    }
}
