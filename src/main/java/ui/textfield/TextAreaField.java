/*
 * Multi-line text area with long-press paste and the default on-screen keyboard. Enter drops focus
 * on every platform except desktop.
 */
package ui.textfield;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;

public class TextAreaField extends TextArea {

    public TextAreaField(String text, Skin skin) {
        super(text, skin);
        TextFieldListeners.addLongPressPasteListener(this);
        if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
            TextFieldListeners.addUnfocusOnEnterListener(this);
        }
        setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.Default));
    }
}
