/*
 * Static helpers that attach shared behaviour to text fields and read actors as text fields. The
 * change listener strips filtered characters whenever a ChangeEvent reaches the field. The
 * long-press paste fires such an event itself, so pasted text is filtered too.
 */
package ui.textfield;

import app.common2.PlatformUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;

public class TextFieldListeners {

    public static void addChangeListener(TextField textField) {
        textField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                TextFieldUtils.removeFilteredChars(textField);
            }
        });
    }

    public static void addUnfocusOnEnterListener(TextField textField) {
        textField.addListener(new InputListener() {
            @Override
            public boolean keyTyped(InputEvent event, char character) {
                // Compares against the line-ending character that PlatformUtils gives for the
                // running application type.
                if (character == PlatformUtils.lineEndingFor(Gdx.app.getType())) {
                    textField.getStage().unfocusAll();
                }
                return super.keyTyped(event, character);
            }
        });
    }

    public static boolean isPasswordField(Actor actor) {
        // The actor must be a TextField; any other actor causes a ClassCastException.
        TextField textField = (TextField) actor;
        return textField.isPasswordMode();
    }

    public static boolean isTextField(Actor actor) {
        return actor instanceof TextField;
    }

    public static void addLongPressPasteListener(TextField textField) {
        textField.addListener(new PatchedActorGestureListener() {
            @Override
            public boolean longPress(Actor actor, float x, float y) {
                String pastedText = Gdx.app.getClipboard().getContents();
                // A null or empty clipboard is ignored; otherwise the text is appended and a
                // change event is fired so the filter runs.
                if (pastedText != null && !pastedText.isEmpty()) {
                    textField.appendText(pastedText);
                    textField.fire(new ChangeListener.ChangeEvent());
                }
                return super.longPress(actor, x, y);
            }
        });
    }

    public static String getText(Actor actor) {
        // Same rule as isPasswordField: the actor must be a TextField.
        TextField textField = (TextField)actor;
        return textField.getText();
    }
}
