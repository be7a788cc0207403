/*
 * Drives the onscreen keyboard through a hidden EditText and turns its edits into libGDX key
 * events. Show and hide requests run on the main thread; showing creates the field once, seeds it
 * with one filler character while the watcher is detached, then focuses it and opens the input
 * method. Each text change is replayed on the libGDX thread as backspaces and typed characters,
 * and Done hides the field and sends Enter.
 */
package app.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidInput;

public class SoftKeyboardInput extends DefaultAndroidInput {
    private final Handler handler;
    private EditText inputField;
    private final Activity activity;
    private KeyboardTextWatcher textWatcher;

    public SoftKeyboardInput(Application activity, Activity view,
                             Context context, Object config,
                             AndroidApplicationConfiguration resolutionConfig) {
        super(activity, context, config, resolutionConfig);
        this.activity = view;
        this.handler = new Handler(Looper.getMainLooper());
    }

    private void showKeyboard(Input.OnscreenKeyboardType type) {
        configureInput(type);
    }

    /**
     * The input type is set before fillerText reads it; emptying then appending leaves exactly one
     * filler character matching the new keyboard.
     */
    private void configureInput(Input.OnscreenKeyboardType type) {
        inputField.setInputType(inputTypeFor(type));
        inputField.setVisibility(View.VISIBLE);

        String sentinel = fillerText();
        inputField.setText("");
        inputField.append(sentinel);
    }

    /**
     * Detaching the watcher stops programmatic edits from reaching the game as typed text;
     * textWatcher must already exist.
     */
    private void runWithoutWatcher(Runnable action) {
        inputField.removeTextChangedListener(textWatcher);
        action.run();
        inputField.addTextChangedListener(textWatcher);
    }

    /**
     * The field is reset silently before it takes focus, so the seeding never reaches the game.
     */
    private void focusInput(Input.OnscreenKeyboardType type) {
        runWithoutWatcher(() -> showKeyboard(type));
        inputField.requestFocus();

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputField, 0);
    }

    private void sendKeyCode(int code) {
        InputProcessor processor = getInputProcessor();
        if (processor != null) {
            processor.keyDown(code);
        }
    }

    private void sendCharacter(char character) {
        InputProcessor processor = getInputProcessor();
        if (processor != null) {
            processor.keyTyped(character);
        }
    }

    private void ensureInputField() {
        if (inputField != null) return;

        // Zero alpha and a 1×1 layout keep the field out of sight yet focusable; NO_EXTRACT_UI
        // stops the input method from opening its own full-screen editor.
        inputField = new EditText(activity);
        inputField.setAlpha(0f);
        activity.addContentView(
                inputField,
                new LinearLayout.LayoutParams(1, 1)
        );
        inputField.setImeOptions(
                EditorInfo.IME_ACTION_DONE
                        | EditorInfo.IME_FLAG_NO_EXTRACT_UI
        );
        inputField.setOnEditorActionListener(this::onEditorAction);

        textWatcher = new KeyboardTextWatcher() {
            private void appendFiller(Editable editable) {
                editable.append(fillerText());
            }

            // Example: with the field holding the filler " ", typing "a" gives start 1, removed 0,
            // added 1, which sends 'a'; deleting it gives removed 1, added 0, which sends one
            // '\b'.
            private void replaySequence(int removedCount, int start, int addedCount, String inputString) {
                for (int i = 0; i < removedCount; i++) {
                    sendCharacter('\b');
                }

                for (int i = start; i < start + addedCount; i++) {
                    sendCharacter(inputString.charAt(i));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If the filler itself was deleted, it is put back silently so the next backspace
                // still changes the text and gets reported.
                if (editable.length() == 0) {
                    runWithoutWatcher(() -> appendFiller(editable));
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int removed, int added) {
                    // The text is copied into a String before posting, since the replay runs later
                    // on the libGDX thread after further edits may have happened.
                    String inputString = charSequence.toString();
                    Gdx.app.postRunnable(() ->
                            replaySequence(removed, start, added, inputString)
                    );
            }
        };
        inputField.addTextChangedListener(textWatcher);
    }

    private String fillerText() {
        // TYPE_CLASS_TEXT = 1 (dec)   = 0x001 (hex)
        // TYPE_CLASS_NUMBER = 2 (dec) = 0x002 (hex)
        return (inputField.getInputType() & 2) != 0 ? "0" : " ";
    }

    private int inputTypeFor(Input.OnscreenKeyboardType type) {
        if (type == null) return InputType.TYPE_CLASS_TEXT;
        return switch (type) {
            case NumberPad -> numberInputType();
            case PhonePad -> InputType.TYPE_CLASS_PHONE;
            case Email -> InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case Password -> InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case URI -> InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_URI;
            default -> InputType.TYPE_CLASS_TEXT;
        };
    }

    private int numberInputType() {
        // One manufacturer string, compared exactly and case-sensitively, gets a text password
        // keyboard; all other devices get a numeric password keyboard.
        return Build.MANUFACTURER.equals("Alcatel")
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    private void hideInput() {
        if (inputField == null) return;

        inputField.setVisibility(View.INVISIBLE);

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
    }

    private void sendEnterKey() {
        sendKeyCode(Keys.ENTER);
        sendCharacter('\n');
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is consumed; it hides the field and sends Enter on the libGDX thread as a
        // keyDown and a '\n' keyTyped.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;

        hideInput();
        Gdx.app.postRunnable(this::sendEnterKey);
        return true;
    }

    private void openKeyboard(Input.OnscreenKeyboardType type) {
        ensureInputField();
        focusInput(type);
    }

    @Override
    public void setOnscreenKeyboardVisible(
            boolean visible,
            Input.OnscreenKeyboardType type
    ) {
        // Posting returns at once and keeps every touch of the field on the main thread, in
        // request order.
        if (!visible) {
            handler.post(this::hideInput);
        } else {
            handler.post(() -> openKeyboard(type));
        }
    }
}
