/*
 * Text field that shows a placeholder and clears its visible text while unfocused, keeping the
 * typed value in pendingText and restoring it when focus returns. Focus changes are handled in a
 * posted runnable after the current event finishes, and a restore posts a second runnable that
 * moves the cursor to the end. While the field is unfocused getText returns an empty string, so
 * the value must be read while it has focus.
 */
package app.ui4;

import ui.textfield.CustomTextField;
import ui.textfield.OnscreenKeyboardAdapter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;

public class PlaceholderTextField extends CustomTextField {
    private String pendingText = "";

    public PlaceholderTextField(String placeholder, Skin skin, boolean showKeyboard) {
        super("", skin, showKeyboard);
        setMessageText(placeholder);

        addListener(new FocusListener() {
            private void focusChanged(boolean focused) {
                PlaceholderTextField.this.onFocusChanged(focused);
            }
            @Override
            public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
                super.keyboardFocusChanged(event, actor, focused);
                var self = this;
                Gdx.app.postRunnable(() -> self.focusChanged(focused));
            }
        });

        setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.Default));
    }

    private void onFocusChanged(boolean focused) {
        if (focused) {
            this.setText(this.pendingText);
            PlaceholderTextField self = this;
            Gdx.app.postRunnable(() -> self.moveCursorToEnd());
        } else {
            this.pendingText = this.getText();
            this.setText("");
        }
    }

    private void moveCursorToEnd() {
        // pendingText holds the text just restored, so its length places the cursor after the last
        // character.
        int length = this.pendingText.length();
        this.setCursorPosition(length);
    }
}
