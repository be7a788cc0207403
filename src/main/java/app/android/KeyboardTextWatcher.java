package app.android;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Base for the soft keyboard's text watcher; beforeTextChanged does nothing.
 */
public abstract class KeyboardTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
