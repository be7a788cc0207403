/*
 * Tells whether a chat message holds a listed word, matching whole words only.
 */
package app.chat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The words a chat message may not hold; a message is checked word by word, ignoring case and
 * the punctuation around each word.
 */
public final class BadWords {

    /**
     * Every entry is lower case, to match the lowered words of the message.
     */
    private static final Set<String> WORDS = new HashSet<>(Arrays.asList(
            "fuck", "fucker", "fucking", "shit", "bitch", "cunt", "asshole", "bastard", "dick",
            "pussy", "whore", "slut", "faggot", "nigger", "retard"));

    private BadWords() {
    }

    public static boolean contains(String message) {
        // Splitting on every run of characters that are neither letters nor digits leaves bare
        // words, so a listed word followed by "!" still matches, while one embedded in a longer
        // word does not.
        for (String word : message.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (WORDS.contains(word)) {
                return true;
            }
        }
        // Reached only when no word matched, including an empty message.
        return false;
    }
}
