/*
 * Package-private, static-only helper; trim strips every character up to the space character
 * before the emptiness test.
 */
package app.game;

/**
 * Checks on user-entered text.
 */
final class TextChecks {

    private TextChecks() {
    }

    /**
     * Null, empty and whitespace-only text count as blank.
     */
    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
