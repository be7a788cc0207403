/*
 * Builds the introductory message actor shown for a chat channel, keyed by the LocaleTag that
 * identifies the channel. buildMessage compares the tag against tags derived from LOCAL, HELP and
 * TRADE channel selectors and otherwise searches the language channels, returning null when
 * nothing matches. Each builder reads its texts from the ChatInitialActor bundle and renders
 * markup with the small font prepared together with the emoji atlas. The docked flag given at
 * construction only changes which text the local channel shows.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

import app.assets.FontSetup;
import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.common2.UrlOpener;
import app.resources4.ResourceManager;
import app.gameplay.LocaleTag;
import app.graphics.Atlas;
import app.proto3.ChatProto.ChannelSelector;
import app.proto3.ChatProto.ChannelSelector.ChannelSelectorBuilder;
import app.proto3.ChatProto.ChannelSelector.ChannelType;
import widgets3.ClickListener2;
import widgets3.MarkupText;
import widgets3.TextWrapper;
import settings.LanguageProto.Preferences2.Language;
import app.ui.base.ConfigBuilder;
import app.ui3.PressableButton;

public class ChatMessageFactory {
    /**
     * Source of the asset manager, skin and tracker that every builder reads from.
     */
    private final ConfigBuilder session;
    /**
     * Selects the docked variant of the local channel text; other channels ignore it.
     */
    private final boolean docked;

    public ChatMessageFactory(ConfigBuilder session, boolean docked) {
        this.session = session;
        this.docked = docked;
    }

    /**
     * Runs the font setup with the tracker's emoji atlas before taking the skinSmall font, so the
     * font is ready whichever builder asks first.
     */
    private Font loadFont() {
        Atlas atlas = session.getTracker().getAssets().getEmojis();
        return FontSetup.ensureFonts(session.getAssets(), atlas).getFont("skinSmall");
    }

    /**
     * Maps a tag back to a language by building, for each language, the tag a LANGUAGE channel
     * with that language would have and comparing; returns the first match or null.
     */
    private Language findLanguage(LocaleTag key) {
        // One builder is reused; each iteration overwrites its language before building, so no
        // value carries over between candidates.
        ChannelSelectorBuilder type = channelOf(ChannelType.LANGUAGE).toBuilder();
        for (Language language : Language.values()) {
            // UNKNOWN is skipped, so no tag ever maps back to it.
            if (language == Language.UNKNOWN) continue;
            LocaleTag candidateKey = LocaleTag.fromItemType(type.setLanguage(language).build());
            if (key.equals(candidateKey))
                return language;
        }
        return null;
    }

    private Actor buildHelpMessage() {
        ResourceManager assets = session.getAssets();
        BundleText status = new BundleText(assets, "ChatInitialActor");
        Skin skin = assets.getSkin();
        Font font = loadFont();

        // Help text and links are wrapped, aligned left (8). The two buttons share the last row, with
        // the second one taking the extra width.
        TextraLabel helpLabel = TextWrapper.wrapMarkup(MarkupText.createSafe(status.get("helpMessage"), font), 8);
        Label additionalHelpLabel = TextWrapper.wrapLabel(new Label(status.get("additionalHelp"), skin, "small"), 8);

        // Named so the button can be looked up by name in the actor tree.
        PressableButton wikiButton = new PressableButton(skin);
        wikiButton.setName("wikiButton");
        wikiButton.setContent(new Image(skin.getRegion("icon_wiki")), new Label(status.get("wiki"), skin));

        PressableButton discordButton = new PressableButton(skin);
        discordButton.setName("discordButton");
        discordButton.setContent(new Image(skin.getRegion("discord")), new Label(status.get("discord"), skin));

        Table table = new Table();
        table.add(helpLabel).colspan(2).growX().padBottom(4).row();
        table.add(additionalHelpLabel).colspan(2).growX().padBottom(4).row();
        table.add(wikiButton);
        table.add(discordButton).left().expandX();

        // Each click opens a fixed external page through UrlOpener.
        wikiButton.addListener(new ClickListener2() {
            @Override
            public void onClicked() {
                UrlOpener.open("https://www.game.example/wiki");
            }
        });
        discordButton.addListener(new ClickListener2() {
            @Override
            public void onClicked() {
                UrlOpener.open("http://discord.game.example");
            }
        });
        return table;
    }

    /**
     * Fills the languageMessage template with the value the enum label provider returns for the
     * language, then wraps it as markup like the other channel texts.
     */
    private Actor buildLanguageMessage(Language language) {
        ResourceManager assets = session.getAssets();
        BundleText status = new BundleText(assets, "ChatInitialActor");
        EnumNameResolver labelProvider = new EnumLabelProvider(assets);
        Font font = loadFont();
        String message = status.get("languageMessage");
        String label = labelProvider.getFieldKey(language);
        return TextWrapper.wrapMarkup(MarkupText.createSafe(TextFormats.format(message, label), font), 8);
    }

    /**
     * Picks the dockedChatMessage text when docked and localMessage otherwise.
     */
    private Actor buildLocalMessage() {
        BundleText status = new BundleText(session.getAssets(), "ChatInitialActor");
        TextraLabel localLabel = TextWrapper.wrapMarkup(MarkupText.createSafe(
                status.get(docked ? "dockedChatMessage" : "localMessage"), loadFont()), 8);
        return localLabel;
    }

    /**
     * Selector with only its type set; both tag lookups and language matching start from it.
     */
    private ChannelSelector channelOf(ChannelType channelType) {
        return ChannelSelector.newBuilder().setType(channelType).build();
    }

    private Actor buildTradeMessage() {
        BundleText status = new BundleText(session.getAssets(), "ChatInitialActor");
        return TextWrapper.wrapMarkup(MarkupText.createSafe(
                status.get("tradeMessage"), loadFont()), 8);
    }

    private LocaleTag channelKey(ChannelType channelType) {
        return LocaleTag.fromItemType(channelOf(channelType));
    }

    /**
     * Checked in order LOCAL, HELP, TRADE, then language channels; a tag matching none of them,
     * including one for a channel type without a case here, yields null, so callers must handle a
     * missing message.
     */
    public Actor buildMessage(LocaleTag key) {
        // Each comparison builds a fresh tag from a selector, so the match rests on LocaleTag
        // equality with selectors carrying only a type.
        if (key.equals(channelKey(ChannelType.LOCAL)))
            return buildLocalMessage();
        else if (key.equals(channelKey(ChannelType.HELP)))
            return buildHelpMessage();
        else if (key.equals(channelKey(ChannelType.TRADE))) {
            return buildTradeMessage();
        } else {
            Language language = findLanguage(key);
            if (language != null)
                return buildLanguageMessage(language);
            else return null;
        }
    }
}
