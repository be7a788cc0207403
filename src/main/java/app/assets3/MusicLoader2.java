/*
 * Loads Music for story dialogue through the CloudAssetLoader hooks. Each path becomes a MUSIC
 * descriptor with file name "story_dialogue", its parameters carry that descriptor, and isValid
 * rejects a result that is a SilentMusic.
 */
package app.assets3;

import app.asset.AssetPath;
import app.asset.MusicAssetParameters;
import app.cloud.CloudAssetLoader;
import app.resources4.ResourceManager;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;

import core.SilentMusic;

public class MusicLoader2 extends CloudAssetLoader<Music> {
    public MusicLoader2(ResourceManager resourceManager) {
        super(resourceManager);
    }

    @Override
    protected AssetLoaderParameters<Music> createParameters(AssetPath path) {
        return new MusicAssetParameters().setPath(path);
    }

    @Override
    protected Class<Music> getAssetType() {
        return Music.class;
    }

    @Override
    protected AssetPath toDescriptor(String path) {
        return new AssetPath().setFileName("story_dialogue").setType(AssetPath.AssetType.MUSIC).setPath(path);
    }

    @Override
    protected boolean isValid(Music asset) {
        // Only the runtime type is checked; any Music that is not a SilentMusic passes.
        return !(asset instanceof SilentMusic);
    }
}
