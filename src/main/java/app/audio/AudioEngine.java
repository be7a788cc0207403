/*
 * Provides the game's audio through libGDX's default Android audio, adding nothing of its own.
 */
package app.audio;

import android.content.Context;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;

/**
 * The game's audio backend, built on libGDX's default Android audio.
 */
public class AudioEngine extends DefaultAndroidAudio {
    /**
     * Hands the context and configuration straight to the base class.
     */
    public AudioEngine(Context context, AndroidApplicationConfiguration config) {
        super(context, config);
    }
}
