/*
 * Abstract base for menu screens that lays out a shared frame in setup. A full-screen stack holds
 * the background at the back. In front of it, a top-aligned container overlays a logo column on
 * the large menu image. Subclasses fill that column through addMenuButtons, and can add further
 * layers through contentStack.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import app.client.PlayerSettings;
import cutscene.CutscenePlayer;
import app.resources4.ResourceManager;
import app.ui.BackgroundStack;
import app.viewport.ViewportSet;

/**
 * Menu screen.
 *
 */
abstract class MenuScreen extends BaseScreen {

    private final PlayerSettings playerSettings;
    private final CutscenePlayer settings;
    /**
     * Root actor of the screen, filling the stage; assigned in setup, so it is null before setup
     * runs.
     */
    protected Stack contentStack;

    MenuScreen(ResourceManager assets, ViewportSet viewports,
            ScreenBuilder builder) {
        super(assets, viewports);
        this.playerSettings = builder.getLocale();
        this.settings = builder.getGameState();
    }

    @Override
    void setup() {
        Image logoImage = new Image(resources.get("image/ui/logo.png", Texture.class));
        Scaling fit = Scaling.fit;
        logoImage.setScaling(fit);
        Image menuImage = new Image(resources.get("image/ui/menu.png", Texture.class));
        menuImage.setScaling(fit);
        Table playUiTable = new Table();
        playUiTable.setWidth(310);
        playUiTable.top().padTop(8);
        playUiTable.add(logoImage).height(120).row();
        Table table = new Table();
        table.add(menuImage).height(480).row();
        // Called after the logo row is added, so the subclass's buttons appear below the logo in
        // the 310-wide column.
        addMenuButtons(playUiTable);
        // Make stack
        Stack stack = new Stack();
        // A Stack draws children in the order added, so the menu image is drawn underneath the
        // logo and buttons.
        stack.add(table);
        stack.add(playUiTable);
        contentStack = new Stack();
        contentStack.setFillParent(true);
        // Added first so the background sits behind the menu content.
        contentStack.add(new BackgroundStack(resources, playerSettings, settings));
        contentStack.add(new Container<>(stack).align(Align.top));
        stage.addActor(contentStack);
    }

    protected abstract void addMenuButtons(Table uiTable);

}
