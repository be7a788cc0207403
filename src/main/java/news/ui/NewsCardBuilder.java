/*
 * Builds scene2d widgets that show announcements, localized into the player's language.
 * buildNewsCard assembles one card: a fixed-size image panel on the left, and on the right a
 * scrollable column with the title, time, content and signature. A call-to-action button floats
 * over its bottom-right corner. buildNewsRow wraps one card. buildNewsList shows one card at a
 * time with a next button, whose click refills the same table from a shared iterator.
 */
package news.ui;

import app.assets.FontSetup;

import app.common2.Clock;
import app.common2.Language;
import app.common2.UrlOpener;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

import widgets3.ScrollPaneWrapper;
import widgets3.RainbowLabelFactory;
import widgets3.TextWrapper;

import app.proto3.AppProto;

import java.util.Iterator;

import app.client.ActorTints;
import app.client.ColorPalette2;
import app.client.DateTimeFormats;
import app.client.ItemNames;

import app.ui3.Browser;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;

import app.resources4.ResourceManager;

import app.graphics.Atlas;

public class NewsCardBuilder {

    /**
     * Every text field is localized through ItemNames with the given language, and the returned
     * actor is a table holding the image panel and the content stack side by side.
     */
    private static Actor buildNewsCard(AppProto.Creator item, Language appText, Clock assetsTimeZone, ResourceManager resourceLoader, Atlas sceneAtlases) {
        Skin sceneSkin = resourceLoader.getSkin();

        // The small font serves the content text, which is shown through a TypingLabel instead of
        // a skin Label.
        Font sceneFont = FontSetup.ensureFonts(resourceLoader, sceneAtlases).getFont("skinSmall");

        AppProto.Creator.Link descriptor = item.getContent();
        String titleText = ItemNames.localize(appText, descriptor.getTitle());
        Label titleComponent = ActorTints.tintHighlight(new Label(titleText, sceneSkin, "small"));
        titleComponent.setName("titleLabel");
        // The creation time is stored in Unix seconds and formatted in the clock's time zone.
        String timestampText = DateTimeFormats.formatDateMinutesFromSeconds(item.getCreatedUnixSeconds(), assetsTimeZone.getTimeZone());
        Actor timeComponent = new Label(timestampText, sceneSkin, "small");
        timeComponent.setName("timeLabel");
        TypingLabel contentComponent = RainbowLabelFactory.create(ItemNames.localize(appText, descriptor.getContent()), sceneFont);
        contentComponent.setName("contentLabel");
        // Skipping to the end shows the full content at once instead of revealing it character by
        // character.
        contentComponent.skipToTheEnd();
        String signature = ItemNames.localize(appText, descriptor.getSignature());
        Actor signComponent = new Label(signature, sceneSkin, "small");
        signComponent.setColor(ColorPalette2.greyColor);
        signComponent.setName("signatureLabel");

        // The image name is localized too, so each language can point to its own file; the window
        // starts fetching in its constructor.
        String imageName = ItemNames.localize(appText, descriptor.getImageName());
        BuyOfferWindow buyOfferWindow = new BuyOfferWindow(sceneSkin, imageName);
        Image icon = new Image(sceneSkin.getRegion("icon_session"));
        Table titleContainer = new Table();
        // The title cell grows to take the free width, which pushes the icon and timestamp to the
        // right edge.
        titleContainer.add(TextWrapper.wrapLabel(titleComponent, 8)).growX();
        titleContainer.add(icon).padRight(2).size(34);
        titleContainer.add(timeComponent).row();
        Texture logoTexture = resourceLoader.get("image/ui/company_logo.png", Texture.class);
        Image image = new Image(logoTexture);
        Table contentContainer = new Table();
        contentContainer.add(signComponent).left();
        contentContainer.add(image).size(34);
        // This empty growing cell takes the leftover width, keeping the signature and logo on the
        // left.
        contentContainer.add().growX().row();
        Table root = new Table();
        root.add(titleContainer).growX().row();
        root.add(TextWrapper.wrapMarkup(contentComponent, 8)).growX().padTop(4).row();
        root.add(contentContainer).growX().padTop(4).row();
        // This empty cell grows vertically, pinning the content to the top when the scroll area is
        // taller than the text.
        root.add().growY().row();

        String ctaText = ItemNames.localize(appText, descriptor.getCallToActionText());
        String ctaUrl = ItemNames.localize(appText, descriptor.getCallToActionUrl());
        Actor ctaButton = ButtonFactory.shortButton(ctaText, sceneSkin);
        ctaButton.setName("callToActionTextButton");
        // The button is hidden when the localized URL is an empty string, so an announcement
        // without a link shows no call to action.
        ctaButton.setVisible(!ctaUrl.isEmpty());

        ctaButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // ctaUrl is fixed when the card is built, so a click opens the URL for the
                // language active at that time.
                UrlOpener.open(ctaUrl);
            }
        });

        ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(root, sceneSkin);
        Table actorAreaTable = new Table();
        actorAreaTable.add(ctaButton).expand().right().bottom().pad(8);
        // The Stack draws the button table over the scroll pane, so the button stays at the bottom
        // right while the text scrolls beneath it.
        Stack contentContainer2 = new Stack(scrollPane, actorAreaTable);
        Table responsiveTable = new Table();
        // The image panel has a fixed width of 150 and height of 360, with a gap of 10 before the
        // content.
        responsiveTable.add(buyOfferWindow).width(150).height(360).padRight(10);
        responsiveTable.add(contentContainer2).grow();
        return responsiveTable;
    }

    /**
     * Puts a single card in its own table; growX makes the card fill the row's width.
     */
    public static Table buildNewsRow(AppProto.Creator node, Language messages, Clock clock, ResourceManager resources, Atlas atlases) {
        Table responsiveTable = new Table();
        responsiveTable.add(buildNewsCard(node, messages, clock, resources, atlases)).growX().row();
        return responsiveTable;
    }

    /**
     * The iterable must hold at least one item, because addPage calls next() without checking; an
     * empty iterable makes it throw NoSuchElementException.
     */
    public static Table buildNewsList(Iterable<AppProto.Creator> input, Language messages, Clock clock, ResourceManager loader, Atlas atlases) {
        Table responsiveTable = new Table();
        Iterator<AppProto.Creator> cardsInput = input.iterator();
        addPage(cardsInput, messages, clock, loader, atlases, responsiveTable);
        return responsiveTable;
    }

    private static void addPage(Iterator<AppProto.Creator> iterator, Language messages, Clock clock, ResourceManager resources, Atlas atlases, Table responsiveTable) {
        // Clearing removes the previous card and button, so the table shows one page at a time.
        responsiveTable.clear();
        responsiveTable.add(buildNewsCard(iterator.next(), messages, clock, resources, atlases)).growX().row();
        Browser navigation = new Browser(resources, "right");
        navigation.setName("nextButton");
        // The button is enabled only while items remain. With three items, it is enabled on the
        // first and second cards and disabled on the third.
        navigation.setEnabled(iterator.hasNext());
        responsiveTable.add(navigation).expandX().right().padTop(4);
        navigation.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Each click reuses the same iterator, so paging only moves forward and consumes
                // items; there is no way back.
                addPage(iterator, messages, clock, resources, atlases, responsiveTable);
            }
        });
    }
}
