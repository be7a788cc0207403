/*
 * Provides a GL surface view that tells the input method it takes no text, so keyboards send it
 * plain key events.
 */
package app.android;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

public class NoSuggestSurfaceView extends GLSurfaceView20 {

    public NoSuggestSurfaceView(Context context, ResolutionStrategy resolutionStrategy, int glVersion) {
        super(context, resolutionStrategy, glVersion);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The superclass fills outAttrs first; setting inputType afterwards is what makes
        // TYPE_NULL stick.
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        if(outAttrs != null) {
            outAttrs.inputType = android.text.InputType.TYPE_NULL;
        }
        return conn;
    }
}
