/*
 * Shows a scrolling credits list with a translation header, music tracks, a library notice and a
 * closing thank-you animation. Each entry is a wrapped small label at width 302 in an inner table,
 * shown inside a scroll pane of preferred size 302 by 300. getHeaderImage returns null and back
 * leads to MoreScreen.
 */
package app.screens;

import app.client.ActorTints;
import app.common2.BundleText;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;
import app.ui3.RainbowAnimation;

import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CreditsScreen extends AccountActionScreen {

    public CreditsScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets) {
        super(resources, viewports, assets);
    }

    /**
     * Adds one row per call; wrapping lets long credit lines break at the 302 width.
     */
    private void addCredit(Table table, String text) {
        table.add(TextWrapper.wrap(new Label(text, resources.getSkin(), "small"))).prefWidth(302).row();
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "Credits").get("title");
    }

    @Override
    void fillContent(Table table) {
        BundleText text = new BundleText(resources, "Credits");
        Skin skin = resources.getSkin();
        Label translationHeader = ActorTints.tintHighlight(new Label(text.get("voicesPt"), skin));
        // This header is a literal, while the other two headers come from the "Credits" bundle.
        Label libsHeader = ActorTints.tintHighlight(new Label("libGDX:", skin));
        Label audioHeader = ActorTints.tintHighlight(new Label(text.get("music"), skin));
        Table details = new Table();
        details.add(TextWrapper.wrap(translationHeader)).prefWidth(302).row();
        addCredit(details, "Paulo Mendes");
        // padTop(4) spaces each section header after the first from the entries above it.
        details.add(TextWrapper.wrap(audioHeader)).prefWidth(302).padTop(4).row();
        addCredit(details, "A Slave to no One - Oliver Grant");
        addCredit(details, "Dance Music - fernbeat");
        addCredit(details, "Haunted House Explorer Instrumental - K. Holloway from Pixabay");
        addCredit(details, "Misty Mountains - loopcraft");
        addCredit(details, "Quirky Vendor - timkr");
        addCredit(details, "Wasteland Showdown - Samuel Rivas");
        details.add(TextWrapper.wrap(libsHeader)).prefWidth(302).padTop(4).row();
        addCredit(details, text.get("libgdx"));
        RainbowAnimation thankYou = new RainbowAnimation(skin.getRegions("thank_you"));
        details.add(thankYou).padTop(4).row();
        // An empty growing cell at the bottom takes up spare height, so entries stay at the top
        // when the list is shorter than the pane.
        details.add().growY();
        ScrollPaneWrapper detailsPane = new ScrollPaneWrapper(details, skin);
        table.add(detailsPane).prefWidth(302).prefHeight(300);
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
