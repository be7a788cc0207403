/*
 * Email input that rejects spaces, uses the email onscreen keyboard and reports its text in lower
 * case. On the first draw it asks the launcher info for an account value, once only. The callback
 * posts the value to the application thread, where it replaces the text and fires a ChangeEvent,
 * so listeners see it as they would a user edit. A null value is ignored.
 */
package app.ui4;

import app.platform.LauncherInfo;
import ui.textfield.CustomTextField;
import ui.textfield.OnscreenKeyboardAdapter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.Locale;

public class EmailTextField extends CustomTextField {
    private final LauncherInfo textSource;
    private boolean filterBound;

    public EmailTextField(LauncherInfo textSource, Skin skin) {
        super("", skin);

        this.textSource = textSource;

        setTextFieldFilter((field, c1) -> isAllowedChar(field, c1));
        setOnscreenKeyboard(new OnscreenKeyboardAdapter(Input.OnscreenKeyboardType.Email));
    }

    private void applyText(String v) {
        this.setTextAndFire(v);
    }

    private void scheduleText(String v) {
        EmailTextField self = this;
        Gdx.app.postRunnable(() -> self.applyText(v));
    }

    private static boolean isAllowedChar(TextField field, char c1) {
        return c1 != ' ';
    }

    private void setTextAndFire(String text) {
        if (text == null) return;
        this.setText(text);
        ChangeListener.ChangeEvent event = new ChangeListener.ChangeEvent();
        this.fire(event);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // filterBound makes the request happen once, on the first frame the field is drawn rather
        // than at construction.
        if (!this.filterBound) {
            EmailTextField self = this;
            this.textSource.requestAccount(v -> self.scheduleText(v));
            this.filterBound = true;
        }
    }

    @Override
    public String getText() {
        String raw = super.getText();
        return raw.toLowerCase(Locale.ROOT);
    }
}
