/*
 * A Table that shows a title, the bound key's name and a hint line, and lets the user rebind the
 * key. A click toggles capture mode, which takes keyboard focus and shows the "pressKey" hint. The
 * next key press stores the key, updates the label, releases focus and fires a ChangeEvent. Losing
 * focus recomputes the hint, which warns when the key is in the shared usedKeys set and differs
 * from the initial key. A key code of -1 means no key is bound.
 */
package app.ui3;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.utils.IntSet;

import app.client.ActorTints;
import app.common2.BundleText;
import app.resources4.ResourceManager;

public class KeyBindField extends Table {
    private final BundleText bundle;
    /**
     * This set of keys taken elsewhere is only read here, in refreshHint.
     */
    private final IntSet usedKeys;
    /**
     * The initial key is never flagged as a conflict, even when usedKeys contains it.
     */
    private final int defaultKey;
    private int keyCode;
    private final Label keyLabel;
    private final Label hintLabel;

    public KeyBindField(final ResourceManager resourceManager, final IntSet usedKeys) {
        this(resourceManager, usedKeys, -1);
    }

    private String keyDisplayName() {
        // No binding shows the bundle's "none" text instead of a key name.
        return keyCode == -1 ? bundle.get("none") : Input.Keys.toString(keyCode);
    }

    private int filterKey(final int keycode) {
        // Backspace and Forward Delete clear the binding, as does any code Input.Keys.toString has
        // no name for.
        if (keycode == Input.Keys.BACKSPACE || keycode == Input.Keys.FORWARD_DEL || Input.Keys.toString(keycode) == null) {
            return -1;
        }
        return keycode;
    }

    private void toggleCapture() {
        final Stage stage = getStage();
        if (stage == null) return;

        // A second click while capturing drops focus, which only refreshes the hint; the key stays
        // unchanged.
        if (stage.getKeyboardFocus() == this) {
            stage.setKeyboardFocus(null);
        } else {
            startCapture(stage);
        }
    }

    private boolean handleKeyDown(final int keycode) {
        final Stage stage = getStage();
        if (stage == null) return false;

        this.keyCode = filterKey(keycode);
        keyLabel.setText(keyDisplayName());

        // Releasing focus triggers the FocusListener, which replaces the "pressKey" hint.
        stage.setKeyboardFocus(null);
        // This fires after keyCode and the label are updated, so change listeners read the new
        // key.
        fire(new ChangeListener.ChangeEvent());
        return true;
    }

    private void startCapture(final Stage stage) {
        stage.setKeyboardFocus(this);
        hintLabel.setText(bundle.get("pressKey"));
        ActorTints.tintHighlight(hintLabel);
    }

    private void refreshHint() {
        // With initial key A in usedKeys, keeping A shows "clickToChange". Switching to a key B
        // that is in usedKeys shows "keyAlreadyAssigned".
        if (keyCode == defaultKey || !usedKeys.contains(keyCode)) {
            hintLabel.setText(bundle.get("clickToChange"));
            hintLabel.setColor(Color.WHITE);
        } else {
            hintLabel.setText(bundle.get("keyAlreadyAssigned"));
            ActorTints.tintError(hintLabel);
        }
    }

    public String getKeyText() {
        // No binding gives an empty string here, not the localised "none" shown in the label.
        return keyCode == -1 ? "" : Input.Keys.toString(keyCode);
    }

    public int getKeyCode() {
        return keyCode;
    }

    /** The bound key as the hotkey stores it (its name). */
    public String getKey() {
        return getKeyText();
    }

    public KeyBindField(final ResourceManager resourceManager, final IntSet usedKeys, final String initialKeyText) {
        // An empty string means no binding; any other text is looked up with Input.Keys.valueOf.
        this(resourceManager, usedKeys, initialKeyText.isEmpty() ? -1 : Input.Keys.valueOf(initialKeyText));
    }

    public KeyBindField(final ResourceManager resourceManager, final IntSet usedKeys, final int initialKey) {
        super(resourceManager.getSkin());
        this.bundle = new BundleText(resourceManager, "KeyField");
        this.usedKeys = usedKeys;
        this.defaultKey = initialKey;
        this.keyCode = initialKey;

        keyLabel = new Label(keyDisplayName(), resourceManager.getSkin(), "small");
        keyLabel.setName("keyLabel");
        hintLabel = new Label("", resourceManager.getSkin(), "tiny");
        hintLabel.setName("hintLabel");

        setBackground("panel");
        setTouchable(Touchable.enabled);
        // The hint is set once at construction, so it reflects the initial key before any focus
        // change.
        refreshHint();

        add(new Label(bundle.get("title"), resourceManager.getSkin(), "small"));
        add(ActorTints.tintHighlight(keyLabel)).expand().right().row();
        add(hintLabel).colspan(2).right();

        addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                toggleCapture();
            }
        });

        addListener(new InputListener() {
            @Override
            public boolean keyDown(final InputEvent event, final int keycode) {
                return handleKeyDown(keycode);
            }
        });

        addListener(new FocusListener() {
            @Override
            public void keyboardFocusChanged(final FocusEvent event, final Actor actor, final boolean focused) {
                if (!focused) refreshHint();
            }
        });
    }
}
