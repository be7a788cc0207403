/*
 * Validates names and six-digit codes.
 */
package app.common2;

public class NameValidator {
  public static boolean isValidName(String name) {
    boolean hasValidSpacing = SpacingChecks.hasValidSpacing(name);
    // Whole string must be 3 to 25 letters or spaces; with the spacing check, "Ann Lee" passes and
    // "Jo" fails.
    boolean isLengthCorrect = name.matches("[a-zA-Z ]{3,25}");
    return hasValidSpacing && isLengthCorrect;
  }

  public static boolean isSixDigitCode(String code) {
    return code.length() == 6 && code.matches("^[0-9]*$");
  }
}
