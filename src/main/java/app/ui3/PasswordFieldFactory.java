/*
 * Builds a password field with a toggle icon at its trailing edge. Each click flips the field
 * between masked and plain text while the icon cycles through its own two states.
 */
package app.ui3;

import app.resources4.ResourceManager;
import ui.textfield.CustomTextField;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class PasswordFieldFactory {
    public static Actor createPasswordToggle(ResourceManager context,
                                             CustomTextField textField) {
        Skin skin = context.getSkin();

        // The icon starts on state_invisible and each click changes both the icon and the password
        // mode, so the two match only if the field starts in password mode.
        CyclingImage button = new CyclingImage(skin, "state_invisible",
                "state_visible");
        button.setName("iconButton");
        button.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                textField.setPasswordMode(!textField.isPasswordMode());
            }
        });

        return TrailingIconFieldFactory.create(textField, button, skin);
    }
}
