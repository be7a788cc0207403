/*
 * Accepts text with at most one space and none at either end: "Ann Lee" passes, " Ann" and "A n e"
 * fail, empty text passes.
 */
package app.common2;

public class SpacingChecks {
  private static int countChar(String text, char findChar) {
    int numberOfChar = 0;
    for (int charIndex = 0; charIndex < text.length(); charIndex++) {
      if (text.charAt(charIndex) == findChar) {
        numberOfChar += 1;
      }
    }
    return numberOfChar;
  }

  public static boolean hasValidSpacing(String text) {
    return countChar(text, ' ') <= 1 && !text.startsWith(" ") && !text.endsWith(" ");
  }
}
