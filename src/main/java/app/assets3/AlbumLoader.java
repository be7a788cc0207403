/*
 * Loads a FrameSet for an album through the CloudAssetLoader hooks. A comma-separated key list
 * becomes a composite descriptor with file name "album", and createParameters decodes that path
 * into one layer entry per key. isValid accepts the loaded set only when neither texture of any
 * frame is backed by BlankPixmapTextureData.
 */
package app.assets3;

import app.asset.AssetPath;
import app.assets.BlankPixmapTextureData;
import app.assets.FrameSet;
import app.assets.FrameSetParameters;
import app.assets.TexturePair;
import app.cloud.CloudAssetLoader;
import app.resources4.ResourceManager;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.Texture;

public class AlbumLoader extends CloudAssetLoader<FrameSet> {
    public AlbumLoader(ResourceManager resourceManager) {
        super(resourceManager);
    }

    @Override
    protected AssetLoaderParameters<FrameSet> createParameters(AssetPath path) {
        final FrameSetParameters parameters = new FrameSetParameters();
        parameters.getFrames().addAll(AlbumListCodec.parseEntries(path.getPath()));
        return parameters;
    }

    @Override
    protected Class<FrameSet> getAssetType() {
        return FrameSet.class;
    }

    @Override
    protected AssetPath toDescriptor(String path) {
        return new AssetPath().setType(AssetPath.AssetType.COMPOSITE).setFileName("album").setPath(path);
    }

    @Override
    protected boolean isValid(FrameSet asset) {
        // Stops at the first frame with such a texture, and a set with no frames passes. With
        // three frames where the second has a blank-backed second texture, the result is false and
        // the third is never checked.
        for (TexturePair frame : asset.getFrames()) {
            if (!hasUncompressedTextures(frame)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasUncompressedTextures(TexturePair frame) {
        return isUncompressed(frame.getFirst()) && isUncompressed(frame.getSecond());
    }

    private boolean isUncompressed(Texture texture) {
        return !(texture.getTextureData() instanceof BlankPixmapTextureData);
    }
}
