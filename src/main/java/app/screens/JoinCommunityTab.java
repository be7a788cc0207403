/*
 * Invites the player to join a community server, showing an info text with an icon, a join button
 * and a skip button. Join opens the community URL through UrlOpener and then shows a dialog. That
 * dialog's join button opens the same URL again, and its close button moves to EntranceScreen.
 * Skip and back also lead to EntranceScreen, so every way out of this tab ends there.
 */
package app.screens;

import app.common2.BundleText;
import app.common2.UrlOpener;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;

import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Shows the screen that invites the player to join the community.
 */
public class JoinCommunityTab extends AccountActionScreen {
    public JoinCommunityTab(ResourceManager resources, ViewportSet viewports,
                            ScreenBuilder builder) {
        super(resources, viewports, builder);
    }

    /**
     * A new dialog is built on each call, and url is captured by the join listener so it can be
     * reopened on every click. Close switches to EntranceScreen instead of only hiding the dialog.
     */
    private void showJoinDialog(String url) {
        var skin = resources.getSkin();
        var strings = new BundleText(resources, "JoinCommunityDialog");

        var dialog = new AnimatedDialog(strings.get("title"), skin);
        dialog.setName("joinCommunityDialog");
        var table = dialog.getContentTable();
        var message = new Label(strings.get("joined"), skin, "small");
        // The result of TextWrapper.wrap is the label that gets placed, so the reassigned
        // reference is the one added to the table.
        message = TextWrapper.wrap(message);
        var joinButton = ButtonFactory.bigButton(strings.get("join"), skin);
        joinButton.setName("joinButton");
        var closeButton = ButtonFactory.bigSecondaryButton(strings.get("close"), skin);
        closeButton.setName("closeButton");

        table.add(message).prefWidth(302).row();
        table.add(joinButton).padTop(4).row();
        table.add(closeButton).padTop(4);

        joinButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open(url);
            }
        });

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(EntranceScreen.class);
            }
        });

        dialog.show(stage);
    }

    @Override
    String getTitle() {
        var strings = new BundleText(resources, "JoinCommunity");

        return strings.get("title");
    }

    @Override
    protected void fillContent(Table table) {
        var strings = new BundleText(resources, "JoinCommunity");
        var skin = resources.getSkin();

        var infoLabel = new Label(strings.get("discord"), skin, "small");
        infoLabel = TextWrapper.wrap(infoLabel);
        var joinButton = ButtonFactory.bigSensitiveButton(strings.get("join"), skin);
        joinButton.setName("joinDiscordButton");
        var skipButton = ButtonFactory.bigSecondaryButton(strings.get("skip"), skin);
        skipButton.setName("skipButton");

        // The text cell expands and fills horizontally, which leaves the icon at its own size on
        // the right. The whole row then prefers a width of 302.
        var infoTable = new Table();
        infoTable.add(infoLabel).expandX().fillX();
        infoTable.add(new Image(resources.get("image/social/discord.png", Texture.class)));

        table.add(infoTable).prefWidth(302).row();
        table.add(joinButton).padTop(4).row();
        table.add(skipButton).padTop(4).row();

        // The URL is opened before the dialog appears, and the dialog gets the same string, so
        // both join buttons point to one target.
        joinButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open("http://discord.example");
                showJoinDialog("http://discord.example");
            }
        });

        skipButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(EntranceScreen.class);
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return EntranceScreen.class;
    }

    @Override
    Image getHeaderImage() {
        // No header image is supplied for this tab.
        return null;
    }
}
