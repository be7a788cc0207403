/*
 * Loader parameters for Music assets that carry an AssetPath with the standard libGDX options;
 * setPath returns this for chaining.
 */
package app.asset;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;

public class MusicAssetParameters extends AssetLoaderParameters<Music> {
    private AssetPath path;

    public AssetPath getPath() {
        return path;
    }

    public MusicAssetParameters setPath(AssetPath path) {
        this.path = path;
        return this;
    }
}
