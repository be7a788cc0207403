/*
 * Shows one character offer. It takes the name from the market record that is current when the
 * screen is built, then searches every received listing page for an offer with that name and fills
 * a two-column table with its details. When no page holds the name, only the name label appears.
 */
package app.screens;

import app.client.EnumLabelProvider;
import app.client.LevelConverter;
import app.common2.BundleText;
import app.progress.ProgressRecord;
import app.proto3.CharacterMarketProto;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The offer of the character chosen with the market's buy button (its name is in the market state,
 * ProgressStats label): name, level, vocation, server and price, read from the listing pages the
 * market screen has received. Back goes to the market.
 */
public class BuyCharacterScreen extends AccountScreen {

    private final ProgressRecord marketState;

    public BuyCharacterScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        // Read once at construction, so the screen keeps this record even if another becomes
        // current later.
        this.marketState = builder.getSettings().getCurrent();
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "BuyCharacter").get("title");
    }

    @Override
    void fillContent(Table table) {
        Skin skin = resources.getSkin();
        String name = marketState.getMeta().getLabel();
        Label nameLabel = new Label(name, skin);
        nameLabel.setName("characterNameLabel");
        // The name spans both columns because the rows below put a key and a value side by side.
        table.add(nameLabel).colspan(2).row();
        CharacterMarketProto.Offer offer = findOffer(name);
        if (offer == null) {
            return;
        }
        BundleText text = new BundleText(resources, "CharacterMarket");
        EnumLabelProvider enumNames = new EnumLabelProvider(resources);
        // The level shown is LevelConverter.toLevel of the offer's timestamp, and the vocation is
        // the enum label of its status.
        addRow(table, text.get("level"), Integer.toString(LevelConverter.toLevel(offer.getTimestamp())), skin);
        addRow(table, text.get("vocation"), enumNames.getFieldKey(offer.getStatus()), skin);
        addRow(table, text.get("server"), offer.getLabel(), skin);
        addRow(table, text.get("price"), Long.toString(offer.getSubject().getCount()), skin);
    }

    /** The first offer under that name in the listing pages received so far, or null. */
    private CharacterMarketProto.Offer findOffer(String name) {
        // Pages are visited in the map's value order, so if two pages hold the same name, the
        // first one met wins.
        for (CharacterMarketProto.Reply page : marketState.getMeta().getValues().values()) {
            for (CharacterMarketProto.Offer offer : page.getItemsList()) {
                if (offer.getName().equals(name)) {
                    return offer;
                }
            }
        }
        return null;
    }

    private static void addRow(Table table, String key, String value, Skin skin) {
        // Each call ends with row, so it adds one line: the key on the left with 8 units of room,
        // then the value.
        table.add(new Label(key, skin, "small")).left().padRight(8);
        table.add(new Label(value, skin, "small")).left().row();
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return CharacterMarketScreen.class;
    }

    @Override
    Image getHeaderImage() {
        return new Image(resources.get("image/account_actions/buy_character_0.png", Texture.class));
    }
}
