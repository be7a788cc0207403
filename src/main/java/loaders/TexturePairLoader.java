/*
 * Loads a TexturePair as two Texture dependencies whose paths texturePath builds from the pair's
 * file name, the level and type of its LayerParameters, and an index of 0 or 1. getDependencies
 * queues both paths and loadSync fetches them back by the same paths, so both methods must derive
 * them the same way. loadAsync is empty because the manager loads both textures before loadSync
 * runs.
 */
package loaders;

import app.asset.AssetPath;
import app.assets.LayerParameters;
import app.assets.TexturePair;
import app.assets3.KeyCodec;
import app.cloud.CloudPaths;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

/**
 * Loads a pair of cloud textures for one level and theme: "level_theme_0" and "level_theme_1"
 * among the images of the pair's own file name ("card" for "cloud_data/composite/card/...").
 */
public class TexturePairLoader extends AsynchronousAssetLoader<TexturePair, LayerParameters> {
    public TexturePairLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    /**
     * Builds an IMAGE path from the file name of the resolved pair path and the key
     * KeyCodec.buildKey(level, type) followed by "_" and the index; with a key "k", index 1 gives
     * the path part "k_1".
     */
    private static String texturePath(String fileName, LayerParameters parameter, int index) {
        AssetPath pair = CloudFetch.pathOf(fileName);
        return CloudPaths.pathFor(new AssetPath()
                .setType(AssetPath.AssetType.IMAGE)
                .setFileName(pair.getFileName())
                .setPath(KeyCodec.buildKey(parameter.getLevel(), parameter.getType()) + "_" + index));
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, LayerParameters parameter) {
        return Array.with(new AssetDescriptor<>(texturePath(fileName, parameter, 0), Texture.class),
                new AssetDescriptor<>(texturePath(fileName, parameter, 1), Texture.class));
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, LayerParameters parameter) {
    }

    @Override
    public TexturePair loadSync(AssetManager manager, String fileName, FileHandle file, LayerParameters parameter) {
        // Index 0 becomes the pair's first texture and index 1 its second, matching the order of
        // the dependencies.
        return new TexturePair(manager.get(texturePath(fileName, parameter, 0), Texture.class),
                manager.get(texturePath(fileName, parameter, 1), Texture.class));
    }
}
