/*
 * Text field that attaches shared behaviour when it is constructed: long-press paste, removal of
 * filtered characters on every change, optional unfocus on Enter, and a "key" sound from the
 * skin's DefaultSkinStyle for each typed character.
 */
package ui.textfield;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import app.skin.DefaultSkinStyle;

public class CustomTextField extends TextField {

    private final DefaultSkinStyle tracker;

    protected CustomTextField(String text, Skin skin) {
        // Unfocusing on Enter is on by default.
        this(text, skin, true);
    }

    protected CustomTextField(String text, Skin skin, boolean unfocusOnEnter) {
        super(text, skin);
        // Skin.get throws if the skin holds no DefaultSkinStyle, so every skin passed here needs
        // one.
        this.tracker = skin.get(DefaultSkinStyle.class);
        TextFieldListeners.addLongPressPasteListener(this);
        if (unfocusOnEnter) {
            TextFieldListeners.addUnfocusOnEnterListener(this);
        }
        TextFieldListeners.addChangeListener(this);
        addListener(new InputListener() {
            @Override
            public boolean keyTyped(InputEvent event, char character) {
                tracker.playSound("key");
                return super.keyTyped(event, character);
            }
        });
    }
}
