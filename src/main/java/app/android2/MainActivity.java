/*
 * Android activity that gives the libGDX backend a custom audio engine and a custom soft-keyboard
 * input instead of its defaults, then keeps the screen on while its window is shown.
 */
package app.android2;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import app.android.ConfiguredAndroidApplication;
import app.android.SoftKeyboardInput;
import app.audio.AudioEngine;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidInput;

public class MainActivity extends ConfiguredAndroidApplication {
    @Override
    public AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config) {
        return new AudioEngine(context, config);
    }

    @Override
    public AndroidInput createInput(Application game, Context context, Object view, AndroidApplicationConfiguration config) {
        // The activity itself is passed along with the context, so the input implementation can
        // reach it directly.
        return new SoftKeyboardInput(game, this, context, view, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_KEEP_SCREEN_ON holds only while this window is visible and needs no wake-lock
        // permission.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
