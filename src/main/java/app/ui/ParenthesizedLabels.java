/*
 * Wraps content in literal parentheses and follows it with a text label, all set as the content of
 * a pressable button.
 */
package app.ui;

import app.ui3.PressableButton;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ParenthesizedLabels {
    public static void addParenthesized(
            Actor content,
            Label text,
            PressableButton button,
            Skin skin
    ) {
        Label leftParen = new Label("(", skin);
        Label rightParen = new Label(")", skin);
        // The order passed to setContent is "(", content, ")", text; both parentheses are new
        // labels styled from the skin.
        button.setContent(leftParen, content, rightParen, text);
    }
}
