// Stand-in for the Kotlin text facade's startsWith with default arguments, as the app events SDK calls it.
package strings;

public final class TextMatcher {
    private TextMatcher() {
    }

    /** Bit 2 of mask says ignoreCase was left to its default (false). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
