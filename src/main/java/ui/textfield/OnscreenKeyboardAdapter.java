/*
 * Passes a text field's show or hide request to the platform keyboard, always requesting the
 * keyboard type fixed at construction.
 */
package ui.textfield;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class OnscreenKeyboardAdapter implements TextField.OnscreenKeyboard {

    private final Input.OnscreenKeyboardType keyboardType;

    public OnscreenKeyboardAdapter(Input.OnscreenKeyboardType keyboardType) {
        this.keyboardType = keyboardType;
    }

    @Override
    public void show(boolean visible) {
        Gdx.input.setOnscreenKeyboardVisible(visible, keyboardType);
    }
}
