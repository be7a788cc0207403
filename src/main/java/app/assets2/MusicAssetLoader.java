/*
 * Loads a Music track for an AssetManager in two phases. loadAsync opens the track from the
 * resolved file handle and parks it in the one shared music field. loadSync then hands that
 * instance back and clears the field. Because of this, each loadAsync must be followed by its own
 * loadSync before the next asset starts on the same loader instance.
 */
package app.assets2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import core.SilentMusic;

public class MusicAssetLoader extends AsynchronousAssetLoader<Music, MusicLoader.MusicParameter> {

    /**
     * Holds the track between loadAsync and loadSync; it is null outside that window.
     */
    private Music music;

    public MusicAssetLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, MusicLoader.MusicParameter parameter) {
        // Music needs no other assets loaded first, so no dependency list is returned.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, MusicLoader.MusicParameter parameter) {
        try {
            this.music = Gdx.audio.newMusic(file);
        } catch(Exception e) {
            // a track that cannot be opened is replaced by a silent one
            this.music = new SilentMusic();
        }
    }

    @Override
    public Music loadSync(AssetManager manager, String fileName, FileHandle file, MusicLoader.MusicParameter parameter) {
        Music music = this.music;
        // Clearing the field drops the loader's reference, so a later load cannot hand back this
        // track again.
        this.music = null;
        return music;
    }
}
