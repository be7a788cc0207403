/*
 * loadAsync waits for the downloader to provide the file and then opens it as music; loadSync
 * hands that result to the asset manager and clears the field. The field carries only one load's
 * result between the two steps.
 */
package cloudaudio;

import app.asset.MusicAssetParameters;
import app.cloud.CloudDownloader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import core.SilentMusic;
import loaders.CloudFetch;

/**
 * Loads cloud music from local storage, fetching it first when missing; a track that can't be had
 * or opened is silent.
 */
public class CloudMusicLoader extends AsynchronousAssetLoader<Music, MusicAssetParameters> {
    private final CloudDownloader downloader;
    private Music music;

    public CloudMusicLoader(FileHandleResolver resolver, CloudDownloader downloader) {
        super(resolver);
        this.downloader = downloader;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, MusicAssetParameters parameter) {
        // The downloader's own descriptors are loaded before any track.
        return downloader.getDescriptors();
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, MusicAssetParameters parameter) {
        // Silent music is set first, so a failed fetch or a failed open still yields a playable
        // value.
        music = new SilentMusic();
        if (CloudFetch.await(downloader, parameter.getPath())) {
            try {
                // Opens the handle the asset manager resolved, not parameter.getPath().
                music = Gdx.audio.newMusic(file);
            } catch (Exception e) {
                // Kept silent: the track could not be opened.
            }
        }
    }

    @Override
    public Music loadSync(AssetManager manager, String fileName, FileHandle file, MusicAssetParameters parameter) {
        Music result = music;
        // Clearing keeps the loader from holding the track after the hand-over.
        music = null;
        return result;
    }
}
