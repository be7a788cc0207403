package app.resources4;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Builds a Skin from the assets of the given manager.
 */
public interface SkinProvider2 {
    Skin createSkin(ResourceManager resourceManager);
}
