/*
 * Builds two rows of link buttons: icon buttons for the game's site and social pages, and labeled
 * buttons for live-stream channels. Every button, when clicked, opens its URL and then sends an
 * analytics setting event whose name field is the icon name. The icon name therefore doubles as
 * the analytics key.
 */
package app.game;

import widgets3.CloseButton;
import app.ui3.ButtonRow;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.analytics.AnalyticsHelper;
import app.analytics.AnalyticsSink;
import app.common2.BundleText;
import app.common2.UrlOpener;
import app.resources4.ResourceManager;
import app.ui3.ButtonRow;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.ui3.PressableButton;

public class SocialLinksPanel {

    private final ResourceManager assets;
    private final AnalyticsSink analytics;

    public SocialLinksPanel(ResourceManager assets, AnalyticsSink analytics) {
        this.assets = assets;
        this.analytics = analytics;
    }

    /**
     * The icon comes from a skin region named after iconName, and every such button shows the same
     * "lives" text from the bundle passed in.
     */
    private PressableButton createLivesButton(BundleText textBundle, final String iconName, final String url) {
        Skin skin = assets.getSkin();
        final PressableButton button = new PressableButton(skin, "short_button_secondary");

        Image icon = new Image(skin.getRegion(iconName));
        Label label = new Label(textBundle.get("lives"), skin, "small");
        button.setContent(icon, label);

        button.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open(url);
                AnalyticsHelper.sendSetting(analytics, "lives_button_clicked", "name", iconName);
            }
        });
        return button;
    }

    /**
     * The icon name also picks the texture path image/social/<iconName>.png.
     */
    private ImageButton createSocialButton(final String iconName, final String url) {
        Skin skin = assets.getSkin();
        Texture iconTexture = assets.get("image/social/" + iconName + ".png", Texture.class);

        CloseButton button = DialogFactory2.createImageButton(new TextureRegion(iconTexture), skin);
        button.pad(8);
        button.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open(url);
                AnalyticsHelper.sendSetting(analytics, "social_button_clicked", "name", iconName);
            }
        });
        return button;
    }

    /**
     * Six buttons are appended in this order: website, discord, facebook, instagram, forum and
     * mail. Adding another needs an icon name, a texture under image/social/ and a URL.
     */
    public ButtonRow buildSocialButtons() {

        final ButtonRow linkButtons = new ButtonRow()
                .append(createSocialButton("website", "https://www.game.example"))
                .append(createSocialButton("discord", "http://discord.game.example"))
                .append(createSocialButton("facebook", "https://www.facebook.com/groups/examplegame"))
                .append(createSocialButton("instagram", "https://www.instagram.com/examplegameonline/"))
                .append(createSocialButton("forum", "https://www.reddit.com/r/examplegame/"))
                .append(createSocialButton("mail", "mailto:contact@game.example"));

        linkButtons.setName("socialButtonsGroup");

        return linkButtons;
    }

    public ButtonRow buildLivesButtons() {

        // The bundle is created once here and shared by both lives buttons.
        BundleText textBundle = new BundleText(assets, "SocialButtons");

        // Two lives buttons, youtube and twitch, whose icon names are looked up as skin regions.
        ButtonRow livesButtonsGroup = new ButtonRow()
                .append(createLivesButton(textBundle, "youtube", "https://www.youtube.com/channel/UC0000000000000000000000"))
                .append(createLivesButton(textBundle, "twitch", "https://www.twitch.tv/directory/category/examplegame-online-mmorpg"));
        livesButtonsGroup.setName("livesButtonsGroup");

        return livesButtonsGroup;
    }
}
