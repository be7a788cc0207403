/*
 * Supplies the game's asset setup: getAssetManager builds a manager and installs the game's
 * loaders, and load then requests every asset for a language on that manager.
 */
package app.assets;

import app.common2.Language;
import app.resources4.ResourceManager;
import app.resources4.SkinProvider;

public class AssetConfig implements SkinProvider {
    private final int cacheSize;

    public AssetConfig() {
        // The no-argument form passes 4950000 through to registerLoaders as the size for the
        // default Texture loader.
        this(4950000);
    }

    public AssetConfig(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public void load(ResourceManager assetManager, Language language) {
        GameAssets.loadAll(assetManager, language);
    }

    @Override
    public ResourceManager getAssetManager() {
        ResourceManager manager = new ResourceManager(new SkinLoaderFactory());
        GameAssets.registerLoaders(manager, this.cacheSize);
        return manager;
    }
}
