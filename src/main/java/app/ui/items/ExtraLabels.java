/*
 * Builds a label in the tiny style from the item card's four-letter name. It returns null when
 * that name is empty, so callers add no label.
 */
package app.ui.items;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.messages.ItemProto.Item;

public class ExtraLabels {
    public static Actor createExtraLabel(Item item, Skin skin) {
        String text = item.getCard().getFourLetterName();
        if (text.isEmpty()) {
            return null;
        }

        Label label = new Label(text, skin, "tiny");
        label.setName("extraLabel");
        return label;

    }
}
