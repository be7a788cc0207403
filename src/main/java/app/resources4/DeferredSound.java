/*
 * Stands in for a libGDX Sound whose real Sound is created on a background executor. Every method
 * forwards to the real sound once it exists and does nothing before then, with play and loop
 * returning 0 instead of a sound id.
 */
package app.resources4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import java.util.concurrent.ThreadPoolExecutor;

public class DeferredSound implements Sound {
    /**
     * This is null until loadSound finishes on the executor thread. Each method checks it on every
     * call, so the wrapper starts working as soon as the load completes.
     */
    private Sound sound;

    public DeferredSound(FileHandle fileHandle, ThreadPoolExecutor executor) {
        // The constructor returns right away, and Gdx.audio.newSound runs later on an executor
        // thread.
        executor.execute(() -> loadSound(fileHandle));
    }

    private void loadSound(FileHandle fileHandle) {
        sound = Gdx.audio.newSound(fileHandle);
    }

    @Override
    public void dispose() {
        // Disposing before the load finishes does nothing, because there is no sound yet.
        if (sound != null) sound.dispose();
    }

    @Override
    public long loop() {
        // While the sound is not loaded, this returns 0 rather than an id, so a play or loop
        // request made too early is skipped.
        if (sound == null) return 0L;
        return sound.loop();
    }

    @Override
    public void pause() {
        if (sound != null) sound.pause();
    }

    @Override
    public long play() {
        if (sound == null) return 0L;
        return sound.play();
    }

    @Override
    public void resume() {
        if (sound != null) sound.resume();
    }

    @Override
    public void setLooping(long soundId, boolean looping) {
        if (sound != null) sound.setLooping(soundId, looping);
    }

    @Override
    public void setPan(long soundId, float pan, float volume) {
        if (sound != null) sound.setPan(soundId, pan, volume);
    }

    @Override
    public void setPitch(long soundId, float pitch) {
        if (sound != null) sound.setPitch(soundId, pitch);
    }

    @Override
    public void setVolume(long soundId, float volume) {
        if (sound != null) sound.setVolume(soundId, volume);
    }

    @Override
    public void stop() {
        if (sound != null) sound.stop();
    }

    @Override
    public long loop(float volume) {
        if (sound == null) return 0L;
        return sound.loop(volume);
    }

    @Override
    public void pause(long soundId) {
        if (sound != null) sound.pause(soundId);
    }

    @Override
    public long play(float volume) {
        if (sound == null) return 0L;
        return sound.play(volume);
    }

    @Override
    public void resume(long soundId) {
        if (sound != null) sound.resume(soundId);
    }

    @Override
    public void stop(long soundId) {
        if (sound != null) sound.stop(soundId);
    }

    @Override
    public long loop(float volume, float pitch, float pan) {
        if (sound == null) return 0L;
        return sound.loop(volume, pitch, pan);
    }

    @Override
    public long play(float volume, float pitch, float pan) {
        if (sound == null) return 0L;
        return sound.play(volume, pitch, pan);
    }
}
