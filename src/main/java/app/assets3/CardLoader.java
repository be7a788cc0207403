/*
 * Loads one TexturePair for a single key through the CloudAssetLoader hooks. The key becomes a
 * composite descriptor with file name "card" and is decoded into a level and a theme. The result
 * is accepted only when both textures have data other than BlankPixmapTextureData.
 */
package app.assets3;

import app.asset.AssetPath;
import app.assets.BlankPixmapTextureData;
import app.assets.LayerParameters;
import app.assets.TexturePair;
import app.cloud.CloudAssetLoader;
import app.resources4.ResourceManager;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.Texture;

public class CardLoader extends CloudAssetLoader<TexturePair> {
    public CardLoader(ResourceManager resourceManager) {
        super(resourceManager);
    }

    @Override
    protected AssetLoaderParameters<TexturePair> createParameters(AssetPath path) {
        // The key is parsed once per field: "5_dark_forest" gives level 5 and theme DARK_FOREST,
        // because only the first underscore separates the id from the theme.
        return new LayerParameters()
                .setLevel(KeyCodec.parseId(path.getPath()))
                .setType(KeyCodec.parseType(path.getPath()));
    }

    @Override
    protected Class<TexturePair> getAssetType() {
        return TexturePair.class;
    }

    @Override
    protected AssetPath toDescriptor(String key) {
        return new AssetPath().setType(AssetPath.AssetType.COMPOSITE).setFileName("card").setPath(key);
    }

    @Override
    protected boolean isValid(TexturePair asset) {
        return isUncompressed(asset.getFirst()) && isUncompressed(asset.getSecond());
    }

    private boolean isUncompressed(Texture texture) {
        return !(texture.getTextureData() instanceof BlankPixmapTextureData);
    }
}
