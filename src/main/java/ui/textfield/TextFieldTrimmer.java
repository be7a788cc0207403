/*
 * Returns a field's text with leading and trailing whitespace removed, leaving the field itself
 * unchanged.
 */
package ui.textfield;

public class TextFieldTrimmer {

    public static String getTrimmedText(CustomTextField textField) {
        return textField.getText().trim();
    }
}
