/*
 * Scans the text once, resetting a run counter at whitespace and keeping the largest run; "ab cde"
 * gives 3, and empty or blank text gives 0.
 */
package app.ui5;

/**
 * Measures of typed text used before a chat message is sent.
 */
public class TextStats {

  /**
   * Length of the longest run of characters between whitespace.
   */
  public static int longestWordLength(String text) {
    int longest = 0;
    int current = 0;
    for (int i = 0; i < text.length(); i++) {
      if (Character.isWhitespace(text.charAt(i))) {
        current = 0;
      } else {
        current++;
        longest = Math.max(longest, current);
      }
    }
    return longest;
  }
}
