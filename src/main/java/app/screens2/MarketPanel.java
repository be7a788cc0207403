/*
 * Shows the market's latest buying and selling offers, plus buttons that open further market
 * dialogs. Creating the extra widget shows a waiting label and sends a market request. When the
 * PLAYER_MARKET_ENTRIES watch reports a change, the panel is rebuilt from the world state's market
 * entries. It shows an error label unless the result code is SUCCESSFUL, and otherwise the buttons
 * and the offer list. Each opened dialog is stored in activeDialog and polled from
 * onDialogChanged. Closing clears the world state's cache and sets its active value to null.
 */
package app.screens2;

import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.CollectionUtils;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.MarketProto.Ack;
import app.proto3.MarketProto.MarketRequest;
import app.proto3.MarketProto.MarketResponse.LatestEntries.ResultCode;
import app.proto3.MarketProto.Category.CategoryType;
import app.state.watch.WatcherSet;
import app.ui.base.ConfigBuilder;
import app.ui.base.ModalDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui5.MarketEntryList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Global market panel showing the latest buying and selling offers
 */
public class MarketPanel extends BaseSpellScreen {

    /**
     * Holds the waiting label at first, then each rebuilt offers panel.
     */
    private Container<Actor> marketContainer;
    /**
     * Watches PLAYER_MARKET_ENTRIES; a change means new market data, and the panel is rebuilt.
     */
    private final WatcherSet offersWatch = new WatcherSet(manager, WatcherSet.Property.PLAYER_MARKET_ENTRIES);
    /**
     * Last dialog opened from this panel; only one is kept and polled at a time.
     */
    private ModalDialog activeDialog;
    /**
     * Built once in the constructor and used by fillOffers for every list.
     */
    private final MarketEntryList entryList;

    public MarketPanel(ConfigBuilder builder) {
        super(builder);
        entryList = new MarketEntryList(resources, manager, tracker, settings);
    }

    /**
     * Placeholder shown until the first market response arrives.
     */
    private Label buildWaitingLabel() {
        var text = new BundleText(resources, "GlobalMarketNpc");
        var label = text.get("pleaseWait");
        return new Label(label, resources.getSkin(), "small");
    }

    /**
     * Does nothing when the latest result is SUCCESSFUL. Otherwise it pops to activeDialog, and
     * only when that dialog is a MarketTab or MarketHistoryPanel.
     */
    private void closeDialogIfDone() {
        var result = manager.getWorldState().getMarketEntries().getCode();
        if (result == ResultCode.SUCCESSFUL) return;
        if (activeDialog instanceof MarketTab || activeDialog instanceof MarketHistoryPanel)
            containerManager.popTo(activeDialog);
    }

    private Label buildErrorLabel(ResultCode resultCode) {
        var texts = new BundleText(resources, "GlobalMarketNpc");
        // Only MARKET_BUSY has its own message; every other non-successful code gets the generic
        // one.
        var key = resultCode == ResultCode.MARKET_BUSY ? "marketIsBusy" : "unknownError";
        var error = new Label(texts.get(key), resources.getSkin(), "small");
        error.setName("errorLabel");
        return ActorTints.tintError(TextWrapper.wrap(error));
    }

    private void onEntryClicked(Ack entry) {
        // Own offers can't be accepted
        if (entry.getEnabled()) {
            // Shows an error banner and opens no dialog.
            var banners = new BundleText(resources, "Status");
            var message = banners.get("acceptOwnMarketOffer");
            var banner = new AlertBanner(message, AlertBanner.Severity.ERROR);
            manager.showAlert(banner);
            return;
        }
        // SELL offers open AcceptSellOfferPanel; any other category opens MarketOfferAcceptTab.
        if (entry.getNested2().getCategory() == CategoryType.SELL) {
            activeDialog = new AcceptSellOfferPanel(dependencies, entry.getNested2());
        }
        else {
            activeDialog = new MarketOfferAcceptTab(dependencies, entry.getNested2());
        }
        // Pushed after activeDialog is assigned, so the new dialog is the one polled from
        // onDialogChanged.
        containerManager.pushContainer(activeDialog);
    }

    private void openHistory() {
        activeDialog = new MarketItemSearchTab(dependencies);
        containerManager.pushContainer(activeDialog);
    }

    private void openCreateOffer() {
        activeDialog = new MarketHistoryPanel(dependencies);
        containerManager.pushContainer(activeDialog);
    }

    private void openOwnOffers() {
        activeDialog = new MarketTab(dependencies);
        containerManager.pushContainer(activeDialog);
    }

    private void sendMarketRequest() {
        // Request carries only the player id and an empty default attachment, wrapped in an
        // envelope for stageController.
        var marketRequest = MarketRequest.newBuilder()
                .setPlayerId(manager.getPlayerId())
                .setAttachment(MarketRequest.Attachment.getDefaultInstance())
                .build();
        var request = Envelope.Request.newBuilder().setMarket(marketRequest).build();
        stageController.send(request);
    }

    /**
     * Builds the whole market layout from the world state's latest entries and places it in
     * marketContainer. It runs on each refresh, so buttons, button group and listeners are all
     * created anew each time.
     */
    private void buildOffersPanel() {
        var texts = new BundleText(resources, "GlobalMarketNpc");
        var skin = resources.getSkin();

        var historyButton = ButtonFactory.shortButton(texts.get("buySell"), skin);
        historyButton.setName("buySellButton");
        var offersButton = ButtonFactory.shortSecondaryButton(texts.get("offers"), skin);
        offersButton.setName("offersButton");
        var myOffersButton = ButtonFactory.shortSecondaryButton(texts.get("history"), skin);
        myOffersButton.setName("historyButton");

        var buyingButton = new PaletteButton(texts.get("latestBuying"), skin, "bigCheckable");
        buyingButton.setName("latestBuyingButton");
        // Buying is checked at start, so the first fill uses index 0.
        buyingButton.setChecked(true);
        var sellingButton = new PaletteButton(texts.get("latestSelling"), skin, "bigCheckable");
        sellingButton.setName("latestSellingButton");

        // The group lets only one of the two buttons be checked at a time; getCheckedIndex gives 0
        // for buying and 1 for selling.
        var buttonGroup = new ButtonGroup<>(buyingButton, sellingButton);
        // Empty actor is a placeholder until fillOffers sets the list.
        var offersPane = new ScrollPaneWrapper(new Actor(), skin, "semiTransparent");
        offersPane.setName("latestOffersScrollPane");

        // Content component arrangement decided by latest request

        var code = manager.getWorldState().getMarketEntries().getCode();

        var buttonsTable = new Table();
        buttonsTable.add(historyButton).row();
        buttonsTable.add(offersButton).padTop(4).row();
        buttonsTable.add(myOffersButton).padTop(4).row();

        var tablesTable = new Table();
        tablesTable.add(buyingButton).padRight(4);
        tablesTable.add(sellingButton).row();
        tablesTable.add(offersPane).prefWidth(604).prefHeight(280).colspan(2).padTop(4).row();

        var mainTable = new Table();
        // Any non-successful code replaces the whole layout with the error label, so no buttons
        // are shown.
        if (code != ResultCode.SUCCESSFUL) {
            var label = buildErrorLabel(code);
            mainTable.add(label).prefWidth(302).padTop(4);
        }
        else {
            mainTable.add(buttonsTable).top();
            mainTable.add(new RuleWidget(skin)).growY().pad(10);
            mainTable.add(tablesTable).top();
        }

        marketContainer.setActor(mainTable);
        // The container is laid out before centerWindow, so centering uses the size of the new
        // content.
        marketContainer.layout();
        centerWindow();

        // Callbacks

        offersButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openOwnOffers();
            }
        });
        myOffersButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openCreateOffer();
            }
        });
        historyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openHistory();
            }
        });
        // One listener serves both toggle buttons and reads the group's checked index after the
        // click.
        var checkListener = new InteractiveClickListener() {
            @Override
            public void onClick() {
                fillOffers(buttonGroup.getCheckedIndex(), offersPane);
            }
        };
        buyingButton.addListener(checkListener);
        sellingButton.addListener(checkListener);
        // Fills the list once right away instead of waiting for a click.
        fillOffers(buttonGroup.getCheckedIndex(), offersPane);
    }

    private void refreshPanel() {
        // The panel is rebuilt before the result code check, so the shown content and any popping
        // follow the same response.
        buildOffersPanel();
        closeDialogIfDone();
    }

    private void fillOffers(int index, ScrollPaneWrapper scrollPane) {
        var latestEntries = manager.getWorldState().getMarketEntries();
        // Index 0 shows the prices list; any other index shows the trades list.
        var entries = index == 0 ? latestEntries.getPricesList() : latestEntries.getTradesList();
        // Converts the entries to a libGDX array and passes onEntryClicked as the click handler
        // for each entry.
        var actor = entryList.buildList(CollectionUtils.toGdxArray(entries), this::onEntryClicked);
        scrollPane.setActor(actor);
    }

    @Override
    protected String getTitle() {
        return "market";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "GlobalMarketNpc").get("title");
    }

    @Override
    Actor createExtraWidget() {
        marketContainer = new Container<>();
        // The waiting label is shown before the request is sent, so it is visible until the watch
        // reports the response.
        marketContainer.setActor(buildWaitingLabel());
        sendMarketRequest();
        return marketContainer;
    }

    @Override
    void onDialogChanged() {
        // A dialog opened from the market is polled with it; it stays until closed, or until a refresh finds the market request failed.
        if (activeDialog != null) activeDialog.poll();
        // A rebuild happens only when the watch reports changed entries, not on every poll.
        if (offersWatch.refreshChanged()) refreshPanel();
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Cached entries and the last response are cleared when the panel closes, so nothing from
        // an earlier visit is shown as current.
        manager.getWorldState().getCache().clear();
        // After the cache is cleared, the world state's active value is set to null.
        manager.getWorldState().setActive(null);
    }
}
