/*
 * An AccountActionScreen whose overrides give a localized title, add nothing to the content table,
 * return no header image and name MoreScreen as the back target.
 */
package app.screens;

import app.common2.BundleText;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The extras page GearFactory builds. Nothing in the game opens it or gives it content yet; its
 * close button leads back to the More screen.
 */
public class ExtrasScreen extends AccountActionScreen {

    public ExtrasScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "Extras").get("title");
    }

    /**
     * Leaves the table empty, so the screen shows only what the base builds around it.
     */
    @Override
    void fillContent(Table table) {
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return MoreScreen.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }
}
