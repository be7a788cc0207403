/*
 * Builds the selectable list of market offers. buildList turns each offer into a price line, a
 * colour and an icon group, all added in the same order so list row i matches offers index i. A
 * tap hands the offer at that row to the listener, and the tooltip panel reads the last pressed
 * row from the same tap listener. An empty offer array yields a centred noOffers label instead of
 * a list.
 */
package app.ui5;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.client.ColorPalette2;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.resources4.ResourceManager;
import details.DetailsTooltips;
import details.MarketEntryDetailsPanel;
import app.dispatch.GameWorld;
import app.proto3.MarketProto;
import app.proto3.UpgradeProto.Entry;
import widgets3.PlayerList;
import app.context.GameContext;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui3.ListTapListener;

public class MarketEntryList {
    /**
     * Skin region for the coin icon, used when an offer carries no item and as the currency icon
     * when the price is not in gold.
     */
    private static final String COIN_NAME = "icon_kakele_coins";

    private final ResourceManager context;
    private final GameWorld player;
    private final GameContext gameData;
    private final PlayerSettings session;

    public MarketEntryList(ResourceManager context, GameWorld player, GameContext gameData, PlayerSettings session) {
        this.context = context;
        this.player = player;
        this.gameData = gameData;
        this.session = session;
    }

    private Label centerLabel(Label label) {
        label.setAlignment(Align.center);
        return label;
    }

    /**
     * Uses the gold price when the offer has one and the coin price otherwise, filling the
     * matching template with the one-based slot, the grouped per-count price and the grouped
     * amount; slot 2 with gold price 1500 and amount 3 fills goldEntryTemplate with 2, grouped
     * 1500 and 3.
     */
    private String formatPrice(MarketProto.ItemKey bid, int slotIndex, BundleText status) {
        int amount = bid.getCount();
        boolean hasGold = bid.hasGoldPricePerCount();
        long priceEach = hasGold ? bid.getGoldPricePerCount() : bid.getKakeleCoinPricePerCount();
        return TextFormats.format(status.get(hasGold ? "goldEntryTemplate" : "shopCoinsEntryTemplate"),
                slotIndex, TextFormats.toGroupedString(priceEach), TextFormats.toGroupedString(amount));
    }

    /**
     * The item widget shows the offer amount as its count and has its badge turned on.
     */
    private Stack createItemWidget(Entry item, int count) {
        OverlayFlags flags = new OverlayFlags().setBadgeShown(true);
        return ItemWidgets.createItemWidget(
                item.toBuilder().setCount(count).build(), player, session, context, gameData, flags);
    }

    /**
     * One row holding either the offered item, shown with the offer count, or a coin icon, then
     * the currency icon; a coin-priced offer without an item therefore shows the coin icon twice.
     */
    private WidgetGroup createCoinIcons(MarketProto.ItemKey bid) {
        boolean hasGold = bid.hasGoldPricePerCount();
        Skin skin = context.getSkin();
        Table group = new Table();
        if (bid.hasItem()) {
            group.add(createItemWidget(bid.getItem(), bid.getCount())).padRight(4);
        } else {
            group.add(new Image(skin.getRegion(COIN_NAME)));
        }
        group.add(new Image(skin.getRegion(hasGold ? "icon_gold" : COIN_NAME)));
        return group;
    }

    /**
     * The index comes from the tap listener, so the offer returned is the one in the most recently
     * pressed row.
     */
    private static MarketProto.Ack getOfferAt(Array offers, ListTapListener handler) throws Exception {
        return (MarketProto.Ack) offers.get(handler.getPressedIndex());
    }

    public Actor buildList(Array<MarketProto.Ack> offers, OfferSelectListener listener) {
        BundleText status = new BundleText(context, "MarketEntryList");
        Skin skin = context.getSkin();

        if (offers.isEmpty()) {
            return centerLabel(new Label(status.get("noOffers"), skin, "small"));
        }

        PlayerList list = new PlayerList(skin);
        // Three parallel arrays, one element per offer in offer order.
        Array entries = new Array();
        Array colors = new Array();
        Array widgets = new Array();
        for (MarketProto.Ack bid : offers) {
            // entries.size is read before the add, so the first offer gets slot 1 and the second
            // slot 2.
            entries.add(formatPrice(bid.getNested2(), entries.size + 1, status));
            // Enabled offers are drawn in yellow, others in white.
            colors.add(bid.getEnabled() ? ColorPalette2.yellowColor : Color.WHITE);
            widgets.add(createCoinIcons(bid.getNested2()));
        }

        list.setItems(entries);
        list.setItemColors(colors);
        list.setIcons(widgets);
        ListTapListener tapListener = new ListTapListener<String>(list) {
            @Override
            public void onItemTap(String entry, int slotIndex) {
                // select the tapped offer
                listener.onSelect(offers.get(slotIndex));
            }
        };
        list.addListener(tapListener);

        // The panel receives a supplier, so the offer is looked up at the pressed row when the
        // panel asks, not when the list is built.
        list.addListener(DetailsTooltips.plainTooltip(new MarketEntryDetailsPanel(
                player, context, gameData, session,
                () -> getOfferAt(offers, tapListener))));

        return list;
    }

    /**
     * Callback receiving the offer the user tapped.
     */
    public interface OfferSelectListener {
        void onSelect(MarketProto.Ack value);
    }
}
