/*
 * Builds a full-screen background behind a single animated dialog whose title, body, header image
 * and back target come from subclass hooks. setup lays out the stage in a fixed order: the
 * background stack first, then the dialog, with fillContent running before setTitleContent, and
 * onBuilt called last once the dialog is on the stage. The close button sends the screen to
 * whatever getBackScreenClass returns when it is clicked.
 */
package app.screens;

import app.client.PlayerSettings;
import app.ui.BackgroundStack;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.resources4.ResourceManager;
import cutscene.CutscenePlayer;

public abstract class AccountActionScreen extends BaseScreen {

    protected ImageButton closeButton;

    protected AnimatedDialog dialog;

    private final PlayerSettings settings;
    private final CutscenePlayer cutscenePlayer;

    AccountActionScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports);
        this.settings = builder.getLocale();
        this.cutscenePlayer = builder.getGameState();
    }

    /**
     * closeButton is only created in setup, so calling this before setup runs throws a
     * NullPointerException.
     */
    protected void setCloseButtonVisible(boolean shown) {
        closeButton.setVisible(shown);
    }

    @Override
    void setup() {
        Stack stack = new Stack();
        // The stack fills the whole stage, and it is added before the dialog so it draws beneath
        // it.
        stack.setFillParent(true);
        stack.add(new BackgroundStack(resources, settings, cutscenePlayer));
        stage.addActor(stack);
        Skin skin = resources.getSkin();
        closeButton = DialogFactory2.createIcon(resources, "button_close");
        closeButton.setName("mainDialogCloseButton");
        dialog = new AnimatedDialog(getTitle(), skin, "noStageBackground");
        Table contentTable = dialog.getContentTable();
        fillContent(contentTable);
        dialog.setTitleContent(getHeaderImage(), dialog.getTitleLabel(), closeButton);
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(getBackScreenClass());
            }
        });
        dialog.show(stage);
        onBuilt();
    }

    /**
     * Empty hook that runs after the dialog is shown, so an override can act on the finished
     * layout.
     */
    void onBuilt() {
    }

    abstract String getTitle();

    abstract void fillContent(Table table);

    abstract Class<? extends BaseScreen> getBackScreenClass();

    abstract Image getHeaderImage();
}
