/*
 * Queues the UI skin, the background texture and a locale bundle for the given language on a
 * ResourceManager, and checks whether they are loaded. isAssetsLoaded reads back the same asset
 * keys that loadAssets and the bundle loader use, so the paths in both methods must be kept in
 * step.
 */
package app.assets;

import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.common2.Language;
import app.resources4.LocaleBundleLoader;
import app.resources4.ResourceManager;

public class AssetLoader {

    /**
     * Returns true only when the skin, the bundle key and the background texture are all loaded;
     * any one still pending gives false.
     */
    public static boolean isAssetsLoaded(ResourceManager resourceManager) {
        return resourceManager.isLoaded("other/skin.json") &&
                resourceManager.isLoaded("i18n/bundle") &&
                resourceManager.isLoaded("image/ui/background.png");
    }

    public static void loadAssets(ResourceManager resourceManager, Language language) {
        resourceManager.load("other/skin.json", Skin.class, new SkinLoader.SkinParameter("data/skins.atlas"));
        resourceManager.load("image/ui/background.png", Texture.class, TextureParams.createNearestParameters());
        LocaleBundleLoader.loadLocaleBundle(resourceManager, language.getCode());
    }
}
