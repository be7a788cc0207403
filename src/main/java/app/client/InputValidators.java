/*
 * Regex and length checks for user-typed text. String.matches requires the whole input to match,
 * so a pattern needs no anchors to reject extra characters.
 */
package app.client;

import app.common2.SpacingChecks;
import app.common2.TextFormats;

public class InputValidators {
    public static boolean isAlphanumericKey(String input) {
        // Accepts 25 to 100 ASCII letters or digits and nothing else.
        return input.matches("[a-zA-Z0-9]{25,100}");
    }

    public static boolean isEmail(String input) {
        return input.matches("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$");
    }

    public static boolean isValidName(String name) {
        // Accepts letters, digits and spaces, 3 to 25 characters long, and the spacing rule from
        // SpacingChecks must also pass.
        return name.matches("[a-zA-Z0-9 ]{3,25}") && SpacingChecks.hasValidSpacing(name);
    }

    public static boolean isWithinCharLimit(String input) {
        return TextFormats.utf8Length(input) <= 2500;
    }


    public static boolean isShortCode(String input) {
        return input.matches("[a-zA-Z0-9]{3,6}");
    }

    public static boolean isValidCharacterName(String input) {
        return input.matches("[a-zA-Z0-9 ]{3,25}") && SpacingChecks.hasValidSpacing(input);
    }

    public static boolean isLowerCaseOnly(String input) {
        // Only uppercase letters fail, so digits, symbols and the empty string all pass.
        for (int i = 0; i < input.length(); i++) {
            if (Character.isUpperCase(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isMinLength8(String input) {
        return input.length() >= 8;
    }

    public static boolean isBase32Code(String input) {
        // Requires exactly 16 characters from the base32 alphabet A–Z and 2–7; lowercase letters
        // fail.
        return input.length() == 16 &&
                input.matches("^[A-Z2-7]*$");
    }

    public static boolean isAlphanumericKey25To100(String input) {
        return input.matches("[a-zA-Z0-9]{25,100}");
    }
}
