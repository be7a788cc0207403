/*
 * Edits a text field's contents in place and then moves the cursor to match the edit.
 */
package ui.textfield;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import filter.TextFilter;

public class TextFieldUtils {

    /**
     * Inserts ":emoji:" at the cursor, with a leading space when the text is non-empty and does
     * not end in a space. For example, "hi" with the cursor at 2 and emoji "smile" becomes "hi
     * :smile:" with the cursor at 10.
     */
    public static void insertTag(CustomTextField textField, String emoji) {
        String currentText = textField.getText();

        String prefix = "";
        if (!currentText.isEmpty() && !currentText.endsWith(" ")) {
            prefix = " ";
        }

        String tagText = prefix + ":" + emoji + ":";
        int cursorPos = textField.getCursorPosition();

        String newText = currentText.substring(0, cursorPos) + tagText + currentText.substring(cursorPos);

        textField.setText(newText);
        textField.setCursorPosition(cursorPos + tagText.length());
    }

    /**
     * Moves the cursor back by the total number of characters removed. For example, a cursor at 5
     * in a 10-character text with 2 characters removed ends at 3.
     */
    public static void removeFilteredChars(TextField textField) {
        int caret = textField.getCursorPosition();
        int oldLength = textField.getText().length();
        String filteredString = TextFilter.apply(textField.getText(), TextFilter.Mode.REMOVE);
        textField.setText(filteredString);
        int newLength = textField.getText().length();
        int numCharsRemoved = oldLength - newLength;
        textField.setCursorPosition(caret - numCharsRemoved);
    }
}
