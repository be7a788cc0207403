/*
 * Shows a screen with no exit of its own. setup fills the stage with a background stack built from
 * the player settings and the cutscene player, then shows a dialog with the MultiClient title and
 * text on top. This class adds no buttons or listeners, so nothing it creates leads to another
 * screen.
 */
package app.screens;

import app.client.PlayerSettings;

import app.common2.BundleText;

import app.resources4.ResourceManager;

import app.ui.BackgroundStack;

import app.ui3.AnimatedDialog;

import app.viewport.ViewportSet;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import cutscene.CutscenePlayer;

public class MultiClientScreen extends BaseScreen {
    private final PlayerSettings account;
    private final CutscenePlayer cloudStorage;

    public MultiClientScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports);
        account = builder.getLocale();
        cloudStorage = builder.getGameState();
    }

    @Override
    void setup() {
        Stack stack = new Stack();
        // The stack fills the whole stage, so the background covers it before the dialog is shown.
        stack.setFillParent(true);
        stack.add(new BackgroundStack(resources, account, cloudStorage));
        stage.addActor(stack);
        BundleText text = new BundleText(resources, "MultiClient");
        Skin skin = resources.getSkin();
        // The noStageBackground style is chosen while the background stack already covers the
        // stage.
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin, "noStageBackground");
        dialog.text(new Label(text.get("text"), skin, "small"));
        dialog.show(stage);
    }
}
