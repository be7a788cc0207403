/*
 * Shows a market dialog for one item, or for no item, in which case item id 0 is sent. It has a
 * buy tab that lists SELL-category offers and a sell tab that lists BUY-category offers. Offers
 * are read from a cache in the world state, keyed by the request message. On a cache miss, the
 * request is added once to the world state's event queue and a wait label is shown. isReady is
 * polled repeatedly: it refreshes the gold, item count and shop-coin labels, switches between the
 * offer list and a processing label, and rebuilds the list whenever the cached result for the
 * current query is replaced. Selecting an offer or pressing the new-offer button pushes a dialog,
 * which isReady then keeps polling.
 */
package app.screens2;

import app.client.ActorTints;
import app.client.ItemValueUtil;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.gameplay.AlertBanner;
import app.messages.ItemProto;
import app.model.Timeline;
import app.model.WorldState;
import app.proto3.MarketProto;
import app.proto3.UpgradeProto;
import app.ui.MarketPriceTables;
import app.ui.base.ConfigBuilder;
import app.ui.base.ModalDialog;
import app.ui.base.StageDialog;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.ItemFilters;
import app.ui5.MarketEntryList;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Queue;

import java.util.List;

public class MarketScreen2 extends StageDialog {

    /**
     * May be null. With no item, the item id is 0, a coins icon replaces the item widget, and the
     * item-count row is left out.
     */
    private final ItemProto.Item sourceItem;
    private final MarketEntryList offerListBuilder;
    private CoinLabel itemCountLabel;
    private CoinLabel playerGoldLabel;
    private Label playerShopCoinsLabel;
    private SelectBox<String> sortSelectBox;
    private Container<Actor> offersContainer;
    private Label processingLabel;
    private ScrollPaneWrapper offersScrollPane;
    private PaletteButton newOfferButton;
    private ButtonGroup<PaletteButton> tabGroup;
    /**
     * currentResult is the cache value fetched for currentQuery at the last refresh. isReady
     * compares it by reference to detect a new response.
     */
    private MarketProto.MarketRequest.GetMarketEntriesRequest currentQuery;
    private MarketProto.Response.GetMarketEntries currentResult;
    /**
     * Starts at 0, so the shop-coins label keeps its initial "0" text until the timeline end first
     * differs from 0.
     */
    private long lastShopCoins;
    /**
     * Keeps the most recently pushed dialog so that isReady can poll it on every call.
     */
    private ModalDialog activeDialog;

    public MarketScreen2(ConfigBuilder builder, ItemProto.Item item) {
        super(builder);
        this.sourceItem = item;
        this.offerListBuilder = new MarketEntryList(resources, manager, tracker, settings);
    }

    private void addRow(Table table, Actor left, Actor right) {
        addSpacedRow(table, left, right, 2);
    }

    private void addSpacedRow(Table table, Actor left, Actor right, float spread) {
        ButtonRow buttonRow = new ButtonRow().setSpacing(spread);
        buttonRow.addActor(left);
        buttonRow.addActor(right);
        table.add(buttonRow).left().row();
    }

    /**
     * Calls offerButtonText, which reads tabGroup, so tabGroup must already exist when this runs.
     * It also creates sortSelectBox, which buildOfferList reads later.
     */
    private Actor buildTopSection() {
        // Create all labels, fields and input widgets here
        BundleText text = new BundleText(resources, "MarketItemEntries");
        Skin skin = resources.getSkin();
        itemCountLabel = new CoinLabel(skin, "small");
        itemCountLabel.setName("itemCountLabel");
        playerGoldLabel = new CoinLabel(skin, "small");
        playerGoldLabel.setName("playerGoldLabel");
        playerShopCoinsLabel = new Label("0", skin, "small");
        playerShopCoinsLabel.setName("playerShopCoinsLabel");
        newOfferButton = ButtonFactory.bigButton(offerButtonText(text), skin);
        newOfferButton.setName("newOfferButton");
        Array<String> order = new Array<>();
        order.add(text.get("goldFirst"));
        order.add(text.get("shopCoinsFirst"));
        sortSelectBox = new SelectBox<>(skin);
        sortSelectBox.setName("sortSelectBox");
        sortSelectBox.setItems(order);

        Label itemLabel = new Label(text.get("item"), skin, "small");
        Table avgPrice = MarketPriceTables.createMarketPriceTable(getItemId(), manager, resources);

        Table leftSide = new Table();
        // buildItemIcon reads sourceItem's id through buildQuery, so it is only reached when an
        // item is present.
        if (sourceItem == null) {
            addRow(leftSide, itemLabel, coinsIcon());
        } else {
            addRow(leftSide, itemLabel, buildItemIcon());
            Label itemCountText = new Label(text.get("itemCount"), skin, "small");
            addSpacedRow(leftSide, itemCountText, itemCountLabel, 4.0f);
        }
        addRow(leftSide, new Label(text.get("itemMarketPrice"), skin, "small"), avgPrice);
        addRow(leftSide, goldIcon(), playerGoldLabel);
        addRow(leftSide, coinsIcon(), playerShopCoinsLabel);

        Table rightSide = new Table();
        rightSide.add(newOfferButton).row();
        rightSide.add(new Label(text.get("sort"), skin, "small")).padTop(4).row();
        rightSide.add(sortSelectBox).prefWidth(302).row();

        Table combined = new Table();
        combined.add(leftSide).expandX().left().top();
        combined.add(rightSide).top();

        return combined;
    }

    private Stack buildItemIcon() {
        OverlayFlags overlay = new OverlayFlags().setOverlayShown(true);
        return ItemWidgets.createItemWidget(
                buildQuery(),
                manager,
                settings,
                resources,
                tracker,
                overlay);

    }

    /**
     * Copies the entries into a libgdx Array so they can be sorted. Select-box index 1
     * ("shopCoinsFirst") makes shop coins the primary key, and wantGoldFirst is true on the buy
     * tab.
     */
    private Actor buildOfferList(List<MarketProto.Ack> entries, boolean wantGoldFirst) {
        Array<MarketProto.Ack> sorted = new Array<>();
        for (MarketProto.Ack entry : entries) {
            sorted.add(entry);
        }
        boolean preferCoins = sortSelectBox.getSelectedIndex() == 1;
        sorted.sort((a, b) -> compareOffers(preferCoins, wantGoldFirst, a, b));
        return offerListBuilder.buildList(sorted, this::openOfferDialog);
    }

    /**
     * Attached to both tabs. It reloads the offers for whichever tab is checked at click time,
     * then relabels the new-offer button to match.
     */
    private InteractiveClickListener refreshListener() {
        return new InteractiveClickListener() {
            @Override
            public void onClick() {
                reloadOffers();
                refreshButtonText();
            }
        };
    }

    private Label centerLabel(Label label) {
        label.setAlignment(Align.center);
        return label;
    }

    private UpgradeProto.Entry buildQuery() {
        return UpgradeProto.Entry.newBuilder()
                .setItemId(sourceItem.getId())
                .setCount(1)
                .build();
    }

    private Image goldIcon() {
        return new Image(resources.getSkin().getRegion("icon_gold"));
    }

    private int getItemId() {
        return sourceItem == null ? 0 : sourceItem.getId();
    }

    private MarketProto.MarketRequest.GetMarketEntriesRequest buildEntryKey(MarketProto.Category.CategoryType category) {
        return MarketProto.MarketRequest.GetMarketEntriesRequest.newBuilder()
                .setItemId(sourceItem == null ? 0 : sourceItem.getId())
                .setCategory(category)
                .build();
    }

    private String offerButtonText(BundleText text) {
        return text.get(isBuyMode() ? "newBuyOffer" : "newSellOffer");
    }

    /**
     * A null result means no cached response yet. OTHER_ERROR and MARKET_BUSY show tinted
     * messages, and every other status falls through to the sorted list.
     */
    private Actor buildOfferContent(boolean wantGoldFirst) {
        BundleText text = new BundleText(resources, "MarketItemEntries");
        Skin skin = resources.getSkin();
        if (currentResult == null) {
            // not loaded yet: queue the request and show a waiting label
            queueRequest(currentQuery);
            return centerLabel(new Label(text.get("pleaseWait"), skin, "small"));
        }
        if (currentResult.getStatus() == MarketProto.Response.GetMarketEntries.Status.OTHER_ERROR) {
            return centerLabel(ActorTints.tintError(new Label(text.get("unknownError"), skin, "small")));
        }
        if (currentResult.getStatus() == MarketProto.Response.GetMarketEntries.Status.MARKET_BUSY) {
            return centerLabel(ActorTints.tintError(new Label(text.get("marketIsBusy"), skin, "small")));
        }
        return buildOfferList(currentResult.getAttemptsList(), wantGoldFirst);
    }

    private Image coinsIcon() {
        return new Image(resources.getSkin().getRegion("icon_kakele_coins"));
    }

    /**
     * ButtonGroup allows exactly one checked button by default. Index 0 is the "buyItems" tab,
     * which is checked during build.
     */
    private boolean isBuyMode() {
        return tabGroup.getCheckedIndex() == 0;
    }

    private static int compareOffers(boolean coinsFirst, boolean wantGold, MarketProto.Ack a, MarketProto.Ack b) {
        return ItemFilters.compareStacks(a.getNested2(), b.getNested2(), coinsFirst, wantGold);
    }

    /**
     * indexOf with identity set to false compares by equals, and protobuf messages compare by
     * value. An identical pending request (same account id and query) is therefore not added a
     * second time.
     */
    private void queueRequest(MarketProto.MarketRequest.GetMarketEntriesRequest request) {
        MarketProto.MarketRequest messageRequest = MarketProto.MarketRequest.newBuilder()
                .setRequestId(manager.getAccount().getId())
                .setGetMarketEntries(request)
                .build();
        Queue<MarketProto.MarketRequest> events = manager.getWorldState().getEvents();
        if (events.indexOf(messageRequest, false) == -1) {
            events.addLast(messageRequest);
        }
    }

    private void openOfferDialog(MarketProto.Ack offer) {
        // An enabled entry is treated as the player's own offer, and accepting it is refused with
        // an error banner.
        if (offer.getEnabled()) {
            BundleText st = new BundleText(resources, "Status");
            AlertBanner alert = new AlertBanner(st.get("acceptOwnMarketOffer"), AlertBanner.Severity.ERROR);
            manager.showAlert(alert);
            return;
        } else {
            // The buy tab lists sell offers, so accepting one opens the sell-offer acceptance
            // panel. The sell tab opens the other panel.
            if (isBuyMode()) {
                activeDialog = new AcceptSellOfferPanel(dependencies, offer.getNested2());
            } else {
                activeDialog = new MarketOfferAcceptTab(dependencies, offer.getNested2());
            }
        }
        containerManager.pushContainer(activeDialog);
    }

    /**
     * Refuses when the active listing count has reached the player's limit. For example, with a
     * limit of 10 and 10 listings, an error naming 10 is shown and no dialog opens.
     */
    private void openNewOfferDialog() {
        int stats = manager.getWorldState().getActive().getListingCount();
        int confirmPrice = ItemValueUtil.previewLimit(manager.getPlayer());
        if (stats >= confirmPrice) {
            BundleText st = new BundleText(resources, "Status");
            String i = TextFormats.format(st.get("marketEntryLimitTemplate"), confirmPrice);
            AlertBanner alert = new AlertBanner(i, AlertBanner.Severity.ERROR);
            manager.showAlert(alert);
        } else {
            if (isBuyMode()) {
                activeDialog = new MarketScreen(dependencies, sourceItem);
            } else {
                activeDialog = new BankItemChooserPanel(dependencies, sourceItem);
            }
            containerManager.pushContainer(activeDialog);
        }
    }

    private void refreshButtonText() {
        BundleText marketItemEntries = new BundleText(resources, "MarketItemEntries");
        newOfferButton.setText(offerButtonText(marketItemEntries));
    }

    /**
     * The button is disabled while a target is set. The offer list is shown only when both target
     * and mode are null; otherwise the processing label replaces it.
     */
    private void updateControls() {
        WorldState marketState = manager.getWorldState();
        newOfferButton.setDisabled(marketState.getTarget() != null);
        if (marketState.getTarget() == null && marketState.getMode() == null) {
            offersContainer.setActor(offersScrollPane);
        } else {
            offersContainer.setActor(processingLabel);
        }
    }

    /**
     * Looks up the cache before building, so a cache miss both queues the request and shows the
     * wait label.
     */
    private void refreshOffers(MarketProto.Category.CategoryType categoryType, boolean wantGoldFirst) {
        currentQuery = buildEntryKey(categoryType);
        currentResult = manager.getWorldState().getCache().get(currentQuery);
        offersScrollPane.setActor(buildOfferContent(wantGoldFirst));
    }

    /**
     * Buy mode requests SELL-category entries with gold-first true, and sell mode requests
     * BUY-category entries with gold-first false.
     */
    private void reloadOffers() {
        refreshOffers(
                isBuyMode() ? MarketProto.Category.CategoryType.SELL : MarketProto.Category.CategoryType.BUY,
                isBuyMode()
        );
    }


    @Override
    protected Actor buildContent() {
        // 1. prepare
        BundleText text = new BundleText(resources, "MarketItemEntries");
        Skin skin = resources.getSkin();
        PaletteButton tab1 = new PaletteButton(text.get("buyItems"), skin, "bigCheckable");
        tab1.setName("buyItemsButton");
        PaletteButton tab2 = new PaletteButton(text.get("sellItems"), skin, "bigCheckable");
        tab2.setName("sellItemsButton");
        // Checked before the group is created, so the dialog opens in buy mode.
        tab1.setChecked(true);
        tabGroup = new ButtonGroup<>(tab1, tab2);
        // An empty label stands in until reloadOffers sets the real content.
        offersScrollPane = new ScrollPaneWrapper(new Label("", skin, "small"), skin, "semiTransparent");
        offersScrollPane.setName("offersScrollPane");
        offersContainer = new Container<>();
        offersContainer.fill();
        processingLabel = TextWrapper.wrap(new Label(text.get("processing"), skin, "small"));
        processingLabel.setName("processingLabel");
        // 2. construct
        Table table = new Table();
        // Must come after tabGroup is assigned, because buildTopSection reads the checked tab.
        table.add(buildTopSection()).colspan(2).growX().padBottom(4).row();
        table.add(tab1).padRight(4).padBottom(4);
        table.add(tab2).padBottom(4).row();
        table.add(offersContainer).prefWidth(604).prefHeight(220).colspan(2).row();
        sortSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Ignores change events while the select box is not on a stage, such as before the
                // dialog is shown.
                if (sortSelectBox.getStage() != null) {
                    reloadOffers();
                }
            }
        });
        tab1.addListener(refreshListener());
        tab2.addListener(refreshListener());
        newOfferButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openNewOfferDialog();
            }
        });
        // Fills the scroll pane now. offersContainer gets its actor only on the first isReady,
        // through updateControls.
        reloadOffers();
        return table;
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "MarketItemEntries");
        return text.get("title");
    }

    @Override
    protected boolean isReady() {
        // Polls the dialog opened from here on every call.
        if (activeDialog != null) {
            activeDialog.poll();
        }
        updateControls();
        // Counts the matching items across the player's whole item map, or shows 0 when no item is
        // set.
        int count = sourceItem == null ? 0 : ItemValueUtil.countItemsById(sourceItem.getId(), manager.getItemMap().values());
        itemCountLabel.setValue(count);
        long gold = manager.getGold();
        playerGoldLabel.setValue(gold);
        Timeline timeline = manager.getTimeline();
        long confirmCurrency = timeline.getEnd();
        long confirmPrice = timeline.getOffset();
        // The label is rebuilt only when the timeline end changes. A change to the offset alone
        // does not update the text.
        if (confirmCurrency != lastShopCoins) {
            lastShopCoins = confirmCurrency;
            BundleText text = new BundleText(resources, "MarketItemEntries");
            String value = TextFormats.toGroupedString(confirmCurrency).toString();
            String offset = TextFormats.toGroupedString(confirmPrice).toString();
            playerShopCoinsLabel.setText(TextFormats.format(text.get("shopCoins"), value, offset));
        }
        // Reference comparison: once a response replaces the cached value (for example, null
        // becomes a result), the list is rebuilt. This returns false on both paths.
        if (manager.getWorldState().getCache().get(currentQuery) == currentResult) {
            return false;
        }
        reloadOffers();
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_market"));
    }

}
