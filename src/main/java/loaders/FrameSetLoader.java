/*
 * Builds a FrameSet from one TexturePair dependency per entry of parameter.getFrames().
 * getDependencies and loadSync both derive each frame's path through framePath from the same
 * fileName and frame, so the path queued as a dependency is the one later fetched from the
 * manager, and the two methods must stay in step. loadAsync does nothing, because the manager has
 * loaded every texture pair before loadSync runs. Frames are kept in the order the parameters list
 * them.
 */
package loaders;

import app.asset.AssetPath;
import app.assets.FrameSet;
import app.assets.FrameSetParameters;
import app.assets.LayerParameters;
import app.assets.TexturePair;
import app.assets3.KeyCodec;
import app.cloud.CloudPaths;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/**
 * Loads one texture pair per frame, named "level_theme" under the set's own file name, in the
 * order the parameters list them.
 */
public class FrameSetLoader extends AsynchronousAssetLoader<FrameSet, FrameSetParameters> {
    public FrameSetLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    /**
     * Keeps only the file name of the set's resolved path, then builds a COMPOSITE path whose key
     * is KeyCodec.buildKey of the frame's level and type, turned into a loadable name by
     * CloudPaths.pathFor.
     */
    private static String framePath(String fileName, LayerParameters frame) {
        AssetPath set = CloudFetch.pathOf(fileName);
        return CloudPaths.pathFor(new AssetPath()
                .setType(AssetPath.AssetType.COMPOSITE)
                .setFileName(set.getFileName())
                .setPath(KeyCodec.buildKey(frame.getLevel(), frame.getType())));
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, FrameSetParameters parameter) {
        Array<AssetDescriptor> frames = new Array<>();
        for (LayerParameters frame : parameter.getFrames()) {
            // The frame itself goes in as the dependency's loader parameters, because
            // TexturePairLoader needs its level and type to build its own texture paths.
            frames.add(new AssetDescriptor<>(framePath(fileName, frame), TexturePair.class, frame));
        }
        return frames;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, FrameSetParameters parameter) {
    }

    @Override
    public FrameSet loadSync(AssetManager manager, String fileName, FileHandle file, FrameSetParameters parameter) {
        Array<TexturePair> frames = new Array<>();
        for (LayerParameters frame : parameter.getFrames()) {
            // AssetManager.get throws when the name was not loaded, so this lookup relies on
            // framePath giving exactly the name queued in getDependencies.
            frames.add(manager.get(framePath(fileName, frame), TexturePair.class));
        }
        return new FrameSet(frames);
    }
}
