/*
 * Provides string helpers: a search form that ignores case and accents, and an escape that keeps
 * player text out of colour markup.
 */
package app.client;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Text helpers for search and for putting player text into labels that read colour markup.
 */
public class TextUtils2 {

    /**
     * The search form of a text: lower case, with accents removed, so "Émile" finds "emile".
     */
    public static String normalize(String text) {
        // NFD splits an accented letter into its base letter and a combining mark: É becomes E
        // followed by a combining acute accent.
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        // Removing every mark character leaves the base letters; lower casing with Locale.ROOT
        // gives the same result whatever the device's locale.
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /**
     * Escapes the markup opener so that player text shows as written instead of as colour tags.
     */
    public static String filter(String text) {
        // In libGDX colour markup a doubled [ is drawn as a literal [, so text such as [red]
        // appears exactly as typed.
        return text.replace("[", "[[");
    }
}
