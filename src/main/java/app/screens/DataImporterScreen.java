/*
 * Shows a menu of two buttons leading to the hotkey import screen and the minimap hints import
 * screen. Back returns to AccountActionsScreen, and the header image is loaded from the
 * account-action textures. The buttons only switch screens; no importing happens here.
 */
package app.screens;

import app.common2.BundleText;
import app.resources4.ResourceManager;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DataImporterScreen extends AccountScreen {

    public DataImporterScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets) {
        super(resources, viewports, assets);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "DataImporter").get("title");
    }

    @Override
    void fillContent(Table table) {
        BundleText text = new BundleText(resources, "DataImporter");
        Skin skin = resources.getSkin();
        Actor importHotkeysButton = ButtonFactory.bigButton(text.get("importHotkeys"), skin);
        importHotkeysButton.setName("importHotkeysButton");
        Actor importMinimapHintsButton = ButtonFactory.bigButton(text.get("importMinimapHints"), skin);
        importMinimapHintsButton.setName("importMinimapHintsButton");
        // The first button ends its row, so the two buttons stack vertically with 4 padding
        // between them.
        table.add(importHotkeysButton).row();
        table.add(importMinimapHintsButton).padTop(4);
        // Each listener only sets the next screen; the target screen does the import work.
        importHotkeysButton.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                setNextScreen(HotkeyImportTab.class);
            }
        });
        importMinimapHintsButton.addListener(new InteractiveClickListener() {

            @Override
            public void onClick() {
                setNextScreen(MinimapHintsScreen.class);
            }
        });
    }

    /**
     * Back returns to the account actions menu.
     */
    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    /**
     * Loads the header texture from the resource manager on each call and wraps it in a new Image.
     */
    @Override
    Image getHeaderImage() {
        Texture image = resources.get("image/account_actions/import_data_0.png", Texture.class);
        return new Image(image);
    }
}
