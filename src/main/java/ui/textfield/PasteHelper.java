/*
 * Fills an empty text field from the clipboard once a validator accepts the clipboard text. It
 * retries in one posted runnable after another until it succeeds, the field leaves its stage, or
 * the pass limit is exceeded.
 */
package ui.textfield;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class PasteHelper {

    /**
     * Limit on retry passes, where -1 means no limit. With a value of 3, passes 0 through 3 run,
     * four in all.
     */
    public static int maxLength = -1;

    public static void pasteAsync(CustomTextField textField, Callback onComplete, Validator validator) {
        Gdx.app.postRunnable(() -> startPaste(textField, onComplete, validator));
    }

    private static void pasteWhenReady(CustomTextField textField, Callback onComplete, Validator validator, int passNumber) {
        if (textField.getStage() == null || (maxLength != -1 && passNumber > maxLength)) return;
        String pastedText = Gdx.app.getClipboard().getContents();
        // Pastes only into an empty field. If the user has already typed something, the retries
        // continue but never paste.
        if (pastedText != null && textField.getText().isEmpty() && validator.accepts(pastedText)) {
            textField.setText(pastedText);
            // Fires a change event so change listeners, including the filter in
            // TextFieldListeners, react as they would to typing.
            textField.fire(new ChangeListener.ChangeEvent());
            onComplete.onComplete();
        } else {
            Gdx.app.postRunnable(() -> retryPaste(textField, onComplete, validator, passNumber));
        }
    }

    private static void retryPaste(CustomTextField textField, Callback onComplete, Validator validator, int passNumber) {
        pasteWhenReady(textField, onComplete, validator, 1 + passNumber);
    }

    private static void startPaste(CustomTextField textField, Callback onComplete, Validator validator) {
        pasteWhenReady(textField, onComplete, validator, 0);
    }

    public interface Callback {

        void onComplete();
    }

    public interface Validator {

        boolean accepts(String text);
    }
}
