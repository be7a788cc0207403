/*
 * Places an icon over the right end of a text field. The field takes the style named
 * withTrailingIcon and grows across a table, while the icon's negative left padding pulls it 54
 * pixels back onto the field.
 */
package app.ui3;

import ui.textfield.CustomTextField;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class TrailingIconFieldFactory {
    public static Actor create(CustomTextField textField, Actor trailingIcon, Skin skin) {
        textField.setStyle(skin.get("withTrailingIcon", TextField.TextFieldStyle.class));

        Table table = new Table();
        table.add(textField).growX();
        table.add(trailingIcon).padLeft(-54);
        return table;
    }
}
