/*
 * Picks non-overlapping matches and wraps their words in colour markup. Entries are sorted longest
 * first; each is accepted only if none of its words is already taken, and accepted spans are
 * marked and highlighted. The words are then rejoined with single spaces, and the accepted entries
 * appended to matches are sorted by start position.
 */
package app.contextmenu;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import java.util.Iterator;

public class SearchHighlighter {
    /**
     * Sorts entries in place, changing the caller's order. With an empty entries array the text
     * comes back unchanged and matches is left untouched.
     */
    public static String highlightMatches(String text, Array<ContextEntry> entries, Array<ContextEntry> matches) {
        if (entries.isEmpty()) {
            return text;
        }

        Array<String> words = WordSplitter.splitWords(text);
        boolean[] wasUsed = new boolean[words.size];
        // Longest spans first, so they win over shorter overlapping ones
        entries.sort((a, b) -> compareByLength(a, b));

        Iterator<ContextEntry> it = entries.iterator();
        while (it.hasNext()) {
            ContextEntry entry = it.next();
            TextSpan span = entry.getSpan();
            // Example: with spans over words 0–1 and over word 1, the two-word span is taken first
            // and the one-word span is skipped because word 1 is already used.
            if (!isSpanFree(span, wasUsed)) continue;

            matches.add(entry);
            markSpan(span, wasUsed);
            applyHighlight(words, span);
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < words.size; i++) {
            // The splitter keeps empty words between repeated spaces, so rejoining with single
            // spaces gives back the original text apart from the inserted markup.
            if (i > 0) result.append(' ');
            result.append(words.get(i));
        }

        matches.sort((a, b) -> compareByStart(a, b));
        return result.toString();
    }

    private static boolean isSpanFree(TextSpan span, boolean[] wasUsed) {
        for (int i = span.getStart(); i < span.getStart() + span.getWordCount(); i++) {
            if (wasUsed[i]) return false;
        }
        return true;
    }

    private static void markSpan(TextSpan span, boolean[] wasUsed) {
        for (int i = span.getStart(); i < span.getStart() + span.getWordCount(); i++) {
            wasUsed[i] = true;
        }
    }

    private static void applyHighlight(Array<String> words, TextSpan span) {
        int firstWord = span.getStart();
        words.set(firstWord, "[#b39ddb]" + words.get(firstWord));

        // For a one-word span firstWord and lastWord are equal, so that word gets both the opening
        // tag and the closing marker.
        int lastWord = firstWord + span.getWordCount() - 1;
        String lastWordText = words.get(lastWord);
        words.set(lastWord, insertMarker(lastWordText, span));
    }

    // Closes the colour markup before any trailing punctuation that was trimmed off the match
    private static String insertMarker(String word, TextSpan span) {
        StringBuilder sb = new StringBuilder(word);
        sb.insert(word.length() - span.getTrimmed(), "[]");
        return sb.toString();
    }

    private static int compareByLength(ContextEntry a, ContextEntry b) {
        return b.getSpan().getWordCount() - a.getSpan().getWordCount();
    }

    private static int compareByStart(ContextEntry a, ContextEntry b) {
        return a.getSpan().getStart() - b.getSpan().getStart();
    }
}
