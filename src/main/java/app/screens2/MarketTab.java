/*
 * Shows the player's own market entries, split into buying and selling by two toggle buttons, and
 * lets the player cancel a selected entry after confirming it. isReady polls a watcher on player
 * market entries, and when it reports a change refreshOffers filters the world state's active
 * payload, rebuilds the list inside the scroll pane and writes per-category counts into the toggle
 * captions. Toggle clicks take the same refresh path. offerEntries is the state these methods
 * share: list row indices map onto it, so the selected index picks the entry for both the tooltip
 * and the cancel request. That request is sent only while the world state holds no root.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;

import app.client.DateTimeFormats;
import app.client.ItemValueUtil;

import app.gameplay.AlertBanner;

import app.proto3.Envelope;
import app.proto3.MarketProto;
import app.proto3.UpgradeProto;

import app.state.watch.WatcherSet;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import details.DetailsTooltips;
import details.MarketEntryDetailsPanel;

import widgets3.ItemList;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

public class MarketTab extends StageDialog {

  /**
   * Its actor is replaced on every refresh, and confirmSelectedOffer reads the selected row back
   * from it.
   */
  private ScrollPaneWrapper offersPane;
  private ButtonGroup<PaletteButton> offerTypeGroup;
  private PaletteButton buyingButton;
  private PaletteButton sellingButton;
  private PaletteButton cancelButton;
  /**
   * Holds the entries of the checked category in payload order, so index i matches row i of the
   * current list. It is reassigned in refreshOffers right before the list is rebuilt, which keeps
   * the two aligned.
   */
  private Array<MarketProto.ItemKey> offerEntries;
  private AnimatedDialog confirmDialog;
  /**
   * Supplies the time zone used to format entry timestamps.
   */
  private final Clock localeSource;
  /**
   * Watches PLAYER_MARKET_ENTRIES and is polled in isReady.
   */
  private final WatcherSet refreshGate;

  /**
   * Uses a new Clock as the time-zone source; the two-argument constructor takes one from the
   * caller instead.
   */
  MarketTab(ConfigBuilder builder) {
    this(builder, new Clock());
  }

  /**
   * Labels and icons are built in one pass over offerEntries, so both arrays stay aligned with it.
   * The details panel gets a supplier rather than an entry, so the tooltip is built from whichever
   * row is selected when it shows.
   */
  private Actor buildEntryList(BundleText text) {
    var skin = resources.getSkin();
    var entryList = new PlayerList<String>(skin);
    entryList.setName("entryList");

    Array<String> labels = new Array<>();
    Array<WidgetGroup> icons = new Array<>();
    for (MarketProto.ItemKey entry : offerEntries) {
      labels.add(formatEntry(entry, text));
      icons.add(createEntryWidget(entry));
    }
    entryList.setItems(labels);
    entryList.setIcons(icons);

    var details = new MarketEntryDetailsPanel(manager, resources, tracker,
        settings, () -> buildSelectedOffer(entryList));
    entryList.addListener(DetailsTooltips.plainTooltip(details));
    return entryList;
  }

  /**
   * A non-null world-state root marks an outstanding request, so this shows a notPossible error
   * and sends nothing. Otherwise the offer is stored as the root before sending, which refuses
   * further sends until that root is cleared. The request sent is a Cancel entry carrying only the
   * offer's total.
   */
  private void purchaseOffer(MarketProto.ItemKey offer) {
    if (manager.getWorldState().getRoot() != null) {
      var text = new BundleText(resources, "Status");
      manager.showAlert(
          new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }

    manager.getWorldState().setRoot(offer);

    var entry = MarketProto.MarketRequest.Cancel.newBuilder()
        .setTotal(offer.getTotal());
    var request = MarketProto.MarketRequest.newBuilder()
        .setPlayerId(manager.getPlayerId())
        .setCancel(entry);
    var response = Envelope.Request.newBuilder().setMarket(request).build();
    stageController.send(response);
  }

  /**
   * The lambda captures the entry chosen now, so confirming acts on that entry even if the list is
   * rebuilt in between. The previous dialog is handed to replaceWithMessage, and the returned one
   * is kept so onHiding can close it.
   */
  private void confirmSelectedOffer() {
    var text = new BundleText(resources, "MarketPlayerEntries");
    var message = text.get("confirm");
    var index = ((ItemList) offersPane.getActor()).getSelectedIndex();
    var offer = offerEntries.get(index);
    confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage,
        resources, message, () -> onOfferConfirmed(offer));
  }

  /**
   * Example: 1500 units at 20 gold each fill the goldEntry pattern with the grouped forms of 1500
   * and 20 and the date of updatedAt, read as seconds. An entry without a gold price uses
   * shopCoinsEntry and the other coin price field instead.
   */
  private String formatEntry(MarketProto.ItemKey offer, BundleText text) {
    long timestamp = offer.getUpdatedAt();
    var formatted = DateTimeFormats.formatDateTimeFromSeconds(timestamp,
        localeSource.getTimeZone());
    int amount = ItemValueUtil.effectiveCount(offer);
    boolean hasGoldPrice = offer.hasGoldPricePerCount();
    long pricePerCount = hasGoldPrice
        ? offer.getGoldPricePerCount()
        : offer.getKakeleCoinPricePerCount();
    var pattern = text.get(hasGoldPrice ? "goldEntry" : "shopCoinsEntry");
    return TextFormats.format(pattern, TextFormats.toGroupedString(amount),
        TextFormats.toGroupedString(pricePerCount), formatted);
  }

  /**
   * Keeps payload order. refreshOffers calls it once for the list and once per category for the
   * caption counts.
   */
  private Array<MarketProto.ItemKey> entriesOfType(
      MarketProto.Response.GetPlayerAndAvailableMarketEntriesResponse res,
      MarketProto.Category.CategoryType type) {
    var array = new Array<MarketProto.ItemKey>();
    for (var entry : res.getItemsList()) {
      if (entry.getCategory() != type) {
        continue;
      }
      array.add(entry);
    }
    return array;
  }

  /**
   * Copies the entry with its count replaced by the market amount, so the badge shows the offered
   * quantity.
   */
  private Stack createItemSlot(UpgradeProto.Entry entry, int amount) {
    var withAmount = entry.toBuilder().setCount(amount).build();
    var flags = new OverlayFlags().setBadgeShown(true);
    return ItemWidgets.createItemWidget(withAmount, manager, settings,
        resources, tracker, flags);
  }

  /**
   * Entries without an item are shown with the coin icon alone.
   */
  private WidgetGroup createEntryWidget(MarketProto.ItemKey entry) {
    if (entry.hasItem()) {
      return createItemSlot(entry.getItem(), entry.getCount());
    }
    var group = new Table();
    var skin = resources.getSkin();
    var iconName = "icon_kakele_coins";
    group.add(new Image(skin.getRegion(iconName)));
    return group;
  }

  /**
   * Reads the selection at call time and wraps the selected entry, with enabled set, for the
   * details panel.
   */
  private MarketProto.Ack buildSelectedOffer(PlayerList<String> list)
      throws Exception {
    var index = list.getSelectedIndex();
    var offer = offerEntries.get(index);
    return MarketProto.Ack.newBuilder().setNested2(offer).setEnabled(true).build();
  }

  private void onOfferConfirmed(MarketProto.ItemKey selectedOffer) {
    purchaseOffer(selectedOffer);
  }

  private void refreshOffers() {
    var payload =
        manager.getWorldState().getActive();
    // The buying button is the first one added to the group, so index 0 selects BUY and any other
    // index selects SELL.
    var categoryType = offerTypeGroup.getCheckedIndex() == 0
        ? MarketProto.Category.CategoryType.BUY
        : MarketProto.Category.CategoryType.SELL;
    offerEntries = entriesOfType(payload, categoryType);

    var text = new BundleText(resources, "MarketPlayerEntries");
    var actor = buildEntryList(text);
    offersPane.setActor(actor);

    // With no rows there is nothing to cancel, so the button is disabled.
    cancelButton.setDisabled(offerEntries.isEmpty());

    // Counts cover both categories whichever one is shown; for example, 3 buying and 2 selling
    // entries give captions ending in (3) and (2).
    var buyingCount = entriesOfType(payload, MarketProto.Category.CategoryType.BUY).size;
    buyingButton.setText(text.get("buying") + " (" + buyingCount + ")");

    var sellingCount = entriesOfType(payload, MarketProto.Category.CategoryType.SELL).size;
    sellingButton.setText(text.get("selling") + " (" + sellingCount + ")");
  }

  @Override
  protected void onHiding() {
    super.onHiding();
    // Closes any open confirmation so that it does not outlive this dialog.
    var dialog = confirmDialog;
    if (dialog != null) {
      dialog.hide();
    }
  }

  @Override
  protected Actor buildContent() {
    var text = new BundleText(resources, "MarketPlayerEntries");
    var skin = resources.getSkin();
    buyingButton = new PaletteButton(text.get("buying"),
        skin, "bigCheckable");
    buyingButton.setName("buyingButton");
    sellingButton = new PaletteButton(text.get("selling"),
        skin, "bigCheckable");
    sellingButton.setName("sellingButton");
    // Checked before the group is built, so buying stays the initial category and the first
    // refresh lists BUY entries.
    buyingButton.setChecked(true);
    offerTypeGroup = new ButtonGroup<>(buyingButton, sellingButton);
    // Serves as a blank placeholder until the first refresh installs the list.
    var content = new Actor();
    offersPane = new ScrollPaneWrapper(content, skin,
        "semiTransparent");
    offersPane.setName("offersScrollPane");
    cancelButton = ButtonFactory.bigDestructiveButton(text.get("cancel"),
        skin);
    cancelButton.setName("cancelButton");

    var root = new Table();
    root.add(buyingButton).padRight(4f);
    root.add(sellingButton).row();
    // Both toggles share the first row, so the pane and the cancel button each span two columns.
    int cols = 2;
    float tableWidth = 604f;
    float tableHeight = 230f;
    root.add(offersPane).prefWidth(tableWidth).prefHeight(tableHeight)
        .colspan(cols).padTop(4f).row();
    root.add(cancelButton).padTop(4f).padRight(4f).colspan(2);

    // One listener serves both toggles. It refreshes on every click, including a click on the
    // button that is already checked.
    var offerTypeListener = new InteractiveClickListener() {

      @Override
      public void onClick() {
        refreshOffers();
      }

    };
    buyingButton.addListener(offerTypeListener);
    sellingButton.addListener(offerTypeListener);

    cancelButton.addListener(new InteractiveClickListener() {

      @Override
      public void onClick() {
        confirmSelectedOffer();
      }

    });
    return root;
  }

  @Override
  protected String getName25() {
    var text = new BundleText(resources, "MarketPlayerEntries");
    return text.get("title");
  }

  @Override
  protected boolean isReady() {
    // Rebuilds only when the watcher reports a change, and always returns false.
    if (refreshGate.refreshChanged()) {
      refreshOffers();
    }
    return false;
  }

  @Override
  public Image createContent() {
    var skin = resources.getSkin();
    var iconName = "icon_market";
    return new Image(skin.getRegion(iconName));
  }

  /**
   * The watcher needs manager, so it is created after super(builder).
   */
  MarketTab(ConfigBuilder builder, Clock localeSource) {
    super(builder);
    this.localeSource = localeSource;
    refreshGate = new WatcherSet(manager,
        WatcherSet.Property.PLAYER_MARKET_ENTRIES);
  }

}
