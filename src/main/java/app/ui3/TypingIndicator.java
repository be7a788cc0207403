/*
 * A full-screen overlay that, when refreshed, shows what is being typed into the stage's focused
 * text field, with password text replaced by dots and a highlighted hint line below. It sits in a
 * semi-transparent pane at the top that neither scrolls nor accepts touches. refresh hides it
 * first and shows it again, brought to the front, only when the stage's keyboard focus is a text
 * field.
 */
package app.ui3;

import app.client.ActorTints;
import app.common2.BundleText;
import app.resources4.ResourceManager;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;
import ui.textfield.TextFieldListeners;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TypingIndicator extends Table {
    private final ResourceManager context;
    private final Label typedLabel;

    public TypingIndicator(ResourceManager context) {
        this.context = context;
        BundleText bundleText = new BundleText(context, "Typing");

        Skin skin = context.getSkin();

        // This label is kept in a field because refresh replaces its text later; the hint label
        // below keeps its bundle text.
        typedLabel = TextWrapper.wrap(new Label(bundleText.get("typing"), skin, "small"));
        typedLabel.setName("typedLabel");
        typedLabel.setTouchable(Touchable.disabled);
        Label enterLabel = ActorTints.tintHighlight(
                new Label(bundleText.get("enter"), skin, "small"));

        Table table = new Table();
        table.add(typedLabel).prefWidth(600).row();
        table.add(enterLabel).row();

        ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(table, skin,
                "semiTransparent");
        // Both scroll axes are disabled, so the pane only frames its content.
        scrollPane.setScrollingDisabled(true, true);
        scrollPane.setTouchable(Touchable.disabled);

        // The overlay stays hidden until refresh finds a focused text field.
        setVisible(false);
        setFillParent(true);
        // top with expandY keeps the pane at the top edge while this table fills its parent.
        add(scrollPane).top().expandY().prefWidth(600).pad(8);
        setName("typingLabel");
    }

    private String maskDots(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // One dot is added per character, so an eight-character password shows eight dots.
            out.append('.');
        }
        return out.toString();
    }

    public void refresh() {
        // Hiding first means that every early return below leaves the overlay hidden.
        setVisible(false);
        Stage stage = getStage();
        if (stage == null) {
            return;
        }

        Actor field = stage.getKeyboardFocus();
        if (!TextFieldListeners.isTextField(field)) {
            return;
        }

        String text = TextFieldListeners.getText(field);
        // A fresh bundle lookup supplies the same typing prefix that the constructor used.
        BundleText bundleText = new BundleText(context, "Typing");
        if (TextFieldListeners.isPasswordField(field)) {
            text = maskDots(text);
        }

        String content = bundleText.get("typing") + " " + text;
        typedLabel.setText(content);
        // toFront draws the overlay above sibling actors added after it.
        toFront();
        setVisible(true);
    }
}
