/*
 * Adds price display, quantity checks and a low-value trade check to the market offer acceptance
 * page. When the offer is priced in coins, the price is a coin label. Otherwise a container holds
 * a grid of the player's matching item stacks. That grid is rebuilt each time the price label
 * updates, so the stacks the chosen quantity would use stay at full opacity. canOffer tests the
 * player's coins or items for a quantity, and canAccept describes both sides of the trade to
 * LowValueTransactionDetector.
 */
package app.screens2;

import app.client.ItemValueUtil;

import app.common2.BundleText;

import app.gameplay.AlertBanner;

import app.proto3.UpgradeProto.Entry;
import app.proto3.MarketProto.ItemKey;

import app.ui.CoinsLabelFactory;

import app.ui.base.ConfigBuilder;

import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;

import app.ui3.TipBox;

import app.ui5.BuyCoinsButton;
import app.ui5.ItemStacks;
import app.ui5.LowValueTransactionDetector;
import app.ui5.OfferBuilder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import widgets3.ScrollPaneWrapper;

public class MarketOfferAcceptTab extends MarketOfferPage {

    /**
     * Used for the coin affordability check in canOffer and closed in onHiding.
     */
    private final BuyCoinsButton itemSelector;
    /**
     * Created only by createPriceDetail on the item path; refreshItems replaces its actor.
     */
    private Container<Actor> itemsContainer;

    MarketOfferAcceptTab(ConfigBuilder builder, ItemKey key) {
        super(builder, key);
        // The stage is passed as a supplier, so it is read each time it is needed rather than once
        // at construction.
        itemSelector = new BuyCoinsButton(resources, () -> getStage(), manager, //
                builder.getNavigator());
    }

    private Entry withQuantity(Entry base, int count) {
        return base.toBuilder().setCount(count).build();
    }

    private Stack createItemStack(Entry item, boolean shown) {
        OverlayFlags overlayFlags = new OverlayFlags() //
                .setBadgeShown(true) //
                .setOverlayShown(true) //
                .setDescriptionShown(false) //
                .setIconShown(true);
        Stack stack = ItemWidgets.createItemWidget( //
                item, manager, settings, resources, tracker, overlayFlags //
        );
        // Stacks beyond the chosen quantity are drawn at half alpha.
        if (!shown) {
            stack.setColor(1, 1, 1, 0.5f);
        }
        return stack;
    }

    private Table createItemsTable(Array<Entry> items, int maxCount) {
        Table itemsTable = new Table();
        itemsTable.defaults().pad(2);
        itemsTable.setName("itemsTable");

        for (Entry item : items) {
            // Tested before this stack's count is subtracted, so a stack that only partly fits
            // still counts as shown; e.g. maxCount 5 with stacks of 3, 3 and 2 shows the first (5
            // left), shows the second (2 left) and dims the third (-1 left).
            boolean shown = maxCount > 0;
            Actor stack = createItemStack(item, shown);
            itemsTable.add(stack);
            maxCount -= item.getCount();
            // A new row starts after every tenth widget.
            if ((itemsTable.getChildren().size) % 10 == 0) {
                itemsTable.row();
            }
        }
        Table container = new Table();
        // Grids of two rows or fewer are added directly; larger ones go in a scroll pane with a
        // preferred height of 70.
        if (itemsTable.getRows() <= 2) {
            container.add(itemsTable).row();
        } else {
            ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(itemsTable, resources.getSkin());
            container.add(scrollPane).prefHeight(70).row();
        }
        return container;
    }

    private Stage getStage() {
        return stage;
    }

    private void refreshItems() {
        Array<Entry> items = ItemStacks.collectMatching( //
                manager.getItemMap(), offer.getItem() //
        );
        Table itemsTable = createItemsTable(items, getCount());
        // With exactly one matching stack the grid is shown alone, without the hint box.
        if (items.size == 1) {
            itemsContainer.setActor(itemsTable);
            return;
        }
        BundleText text = new BundleText(resources, "AcceptBuyMarketOffer");
        Skin skin = resources.getSkin();
        Actor tipBox = TipBox.create(skin, //
                new Label(text.get("hint"), skin, "small"), 302);
        tipBox.setName("hintActor");

        Table content = new Table();
        content.add(itemsTable).row();
        content.add(tipBox).prefWidth(302).padTop(4).row();

        itemsContainer.setActor(content);
    }

    @Override
    protected boolean canOffer(int quantity) {
        // Coin offers are checked by the selector's canAffordTransfer; this method shows no banner
        // of its own in that case.
        if (offer.hasKakeleCoins() && //
                !itemSelector.canAffordTransfer(quantity)) {
            return false;
        }
        IntMap<Entry> inventory = manager.getItemMap();
        // For item offers the quantity must not exceed the matching items across the whole
        // inventory; e.g. 7 requested against 5 held shows the banner and returns false.
        if (offer.hasItem() && //
                (quantity > ItemValueUtil.countMatchingItems(offer.getItem(), inventory.values()))) {
            BundleText text = new BundleText(resources, "AcceptBuyMarketOffer");
            AlertBanner banner = new AlertBanner(text.get("notEnoughItems"), AlertBanner.Severity.ERROR);
            manager.showAlert(banner);
            return false;
        }
        return true;
    }

    @Override
    protected Label createInfoLabel() {
        BundleText text = new BundleText(resources, "AcceptBuyMarketOffer");
        Skin skin = resources.getSkin();
        Label infoLabel = new Label(text.get("offer"), skin, "small");
        return infoLabel;
    }

    @Override
    protected Actor createPriceDetail() {
        if (offer.hasKakeleCoins()) {
            // The coin amount shown is the timeline's end value.
            long coins = manager.getTimeline().getEnd();
            return CoinsLabelFactory.createCoins(coins, resources, CoinsLabelFactory.CoinType.SHOP_COINS);
        }
        // Must exist before refreshItems runs, because refreshItems sets the grid into it.
        itemsContainer = new Container<>();
        refreshItems();
        return itemsContainer;
    }

    @Override
    protected void updatePriceLabel() {
        super.updatePriceLabel();
        // Only item offers have a grid, so only then is it rebuilt with the new count from
        // getCount.
        if (offer.hasItem()) {
            refreshItems();
        }
    }

    @Override
    protected boolean canAccept(int quantity) {
        // Cast to long before multiplying so large totals do not overflow int; e.g. 150 gold per
        // count times 3 gives 450.
        long goldAmount = offer.getGoldPricePerCount() * (long) quantity;
        long gemAmount = offer.getKakeleCoinPricePerCount() * (long) quantity;
        // The offered gem amount is the quantity itself when the offer has coins, and 0 otherwise.
        int itemCount = offer.hasKakeleCoins() ? quantity : 0;
        Array<Entry> itemsOffered = offer.hasItem() ? //
                Array.with(withQuantity(offer.getItem(), quantity)) : //
                Array.with();
        OfferBuilder offered = new OfferBuilder().withGemAmount(itemCount) //
                .addItems(itemsOffered);
        OfferBuilder requested = new OfferBuilder().withGoldAmount(goldAmount) //
                .withGemAmount(gemAmount);

        LowValueTransactionDetector detector = new LowValueTransactionDetector( //
                resources, manager, tracker);
        return detector.checkLowValueTrade(offered, requested);
    }

    @Override
    protected void onHiding() {
        super.onHiding();
        // Closes any dialog the coin selector left open when the page hides.
        itemSelector.hideDialog();
    }

}
