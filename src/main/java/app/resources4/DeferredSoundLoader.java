/*
 * Asset loader that gives the AssetManager a DeferredSound right away and lets the real sound load
 * on its own pool of eight daemon threads. loadAsync builds the wrapper into a field and loadSync
 * returns and clears it, so the two must run in that order for the same file.
 */
package app.resources4;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class DeferredSoundLoader extends AsynchronousAssetLoader<Sound, DeferredSoundLoader.Parameters> {
    private final ThreadPoolExecutor executor;
    private Sound sound;

    public DeferredSoundLoader(FileHandleResolver resolver) {
        this(resolver, createExecutor());
    }

    private static ThreadPoolExecutor createExecutor() {
        // Daemon threads stop pending sound loads from holding the JVM open at exit.
        return (ThreadPoolExecutor) Executors.newFixedThreadPool(8, runnable -> newDaemonThread(runnable));
    }

    private static Thread newDaemonThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }

    DeferredSoundLoader(FileHandleResolver resolver, ThreadPoolExecutor executor) {
        super(resolver);
        this.executor = executor;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Parameters parameter) {
        // Null means the sound has no assets that must load before it.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
        sound = new DeferredSound(file, executor);
    }

    @Override
    public Sound loadSync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
        Sound result = sound;
        // Clearing the field stops the loader from returning the same wrapper for a later file.
        sound = null;
        return result;
    }

    public static class Parameters extends AssetLoaderParameters<Sound> {
    }
}
