/*
 * Extends the libGDX AssetManager with a FontRegistry that it owns and a Skin that the
 * SkinProvider2 builds lazily on the first getSkin call. isSkinLoaded is true only after that call
 * has produced a skin, and dispose releases the managed assets before the fonts.
 */
package app.resources4;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ResourceManager extends AssetManager {

    private final SkinProvider2 skinProvider;
    private final FontRegistry fontRegistry;

    private Skin skin;

    public ResourceManager(SkinProvider2 skinProvider) {
        this.skinProvider = skinProvider;
        this.fontRegistry = new FontRegistry();
    }

    public FontRegistry getFontRegistry() {
        return fontRegistry;
    }

    public Skin getSkin() {
        if (skin == null) {
            skin = skinProvider.createSkin(this);
        }
        return skin;
    }

    public boolean isSkinLoaded() {
        return skin != null;
    }

    @Override
    public void dispose() {
        super.dispose();
        fontRegistry.dispose();
    }
}
