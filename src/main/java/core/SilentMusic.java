/*
 * Implements Music with plain fields only: play, pause and stop flip a flag, stop also rewinds the
 * position to 0, and each setter stores a value that its getter returns, with no audio device
 * involved.
 */
package core;

import com.badlogic.gdx.audio.Music;

/**
 * Music that plays nothing; it keeps the state it is given, so callers see a normal track.
 */
public class SilentMusic implements Music {
    private boolean playing;
    private boolean looping;
    private float volume = 1;
    private float position;

    @Override
    public void play() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        position = 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setPan(float pan, float volume) {
        // The pan value is dropped; only the volume is kept, in the same field setVolume writes.
        this.volume = volume;
    }

    @Override
    public void setPosition(float position) {
        this.position = position;
    }

    @Override
    public float getPosition() {
        return position;
    }

    @Override
    public void dispose() {
        // Disposing only clears the playing flag, since nothing else is held.
        playing = false;
    }

    /**
     * No completion ever fires, so the listener is not stored.
     */
    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
    }
}
