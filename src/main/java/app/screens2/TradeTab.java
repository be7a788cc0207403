/*
 * Builds the trade setup window toward the player identified by idLabel's key. The player selects
 * backpack items and types gold and shop-coin amounts, and each change rebuilds the gold tax line
 * and the offer preview through refreshTotals. Start trade sends a TradeOfferRequest and stores it
 * as the entity index root; while a root is present, further submits are refused. isReady keeps
 * the backpack in step with the item map and forwards updates to a pushed child window. Once the
 * entity index has a parent entry for the target, it pushes the other side's panel:
 * TradeOfferPanel if the target has a node entry, otherwise TradeWaitWindow.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.TextFormats;

import app.gameplay.AlertBanner;

import app.proto3.Envelope;
import app.proto3.Event2;
import app.proto3.UpgradeProto;

import app.client.ActorTints;

import app.ui.base.ConfigBuilder;

import app.ui.items.DropListener;
import app.ui.items.InventoryFactory;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.SlotRegions;
import app.ui.items.SlotSettings;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;

import app.ui5.AmountUtil;
import app.ui5.IdLabel;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

/**
 * Dialog used to exchange items and gold with other players.
 */
public class TradeTab extends BaseWindow {

  /**
   * Its selected slots are the items offered; refreshTotals and submitTrade both read them.
   */
  private ItemGrid backpackPanel;
  private CustomTextField goldField;
  private CustomTextField shopCoinsField;
  /**
   * Shows the tax computed from the current gold offer.
   */
  private Label goldTaxLabel;
  /**
   * Holds the preview table, which refreshTotals replaces on each call.
   */
  private Container<Actor> offerContainer;
  /**
   * Set when the other side's panel is pushed; isReady forwards update to it.
   */
  private BaseWindow childScreen;
  /**
   * Keeps backpackPanel in step with the item map from isReady.
   */
  private final SlotRegions dragDrop;

  public TradeTab(ConfigBuilder builder, IdLabel model) {
    super(builder, model);
    dragDrop = new SlotRegions(resources, tracker, manager, settings);
  }

  /**
   * Deselects selected items that are bound, then refreshes the offer.
   */
  private void unbindItems() {
    var items = backpackPanel.getSelectedSlots();
    var hasBinding = false;
    for (var slot : items) {
      var index = slot.getItem();
      var attrs = index.getAttributes();
      // Items that are not bound stay selected.
      if (!attrs.getBound()) {
        continue;
      }
      slot.setSelected(false);
      hasBinding = true;
    }

    // A single alert covers any number of deselected items.
    if (hasBinding) {
      var text = new BundleText(resources, "Status");
      manager.showAlert(
          new AlertBanner(text.get("itemIsBound"), AlertBanner.Severity.ERROR));
    }
    // Runs whether or not anything was deselected.
    refreshTotals();
  }

  /**
   * Creates the backpack listener that re-checks the selected items.
   */
  private DropListener createDropListener() {
    return new DropListener() {

      // Moves inside the backpack need no handling here.
      @Override
      public void onMove(ItemSlot from, ItemSlot to, ItemGrid source) {
      }

      @Override
      public void onClear() {
        unbindItems();
      }

    };
  }

  /**
   * The tax is based on the parsed gold offer, not the raw text, with premium status passed to
   * AmountUtil.
   */
  private long computeTax() {
    var amount = getGoldOffer();
    var discount = manager.getPlayer().isPremium();
    return AmountUtil.computeTax(amount, discount);
  }

  /**
   * Chooses TradeOfferPanel when the target key already has a node in the entity index, and
   * TradeWaitWindow otherwise.
   */
  private BaseWindow createOtherPanel() {
    var others = manager.getEntityIndex().getNodesById();
    var tentativeId = idLabel.getKey();
    var offer = others.get(tentativeId);
    return offer != null
        ? new TradeOfferPanel(dependencies, idLabel)
        : new TradeWaitWindow(dependencies, idLabel);
  }

  private long getGoldOffer() {
    // The flag passed is premium status; parseAmount also receives the current gold.
    boolean hasTax = manager.getPlayer().isPremium();
    return AmountUtil.parseAmount(goldField.getText(),
        manager.getGold(), hasTax);
  }

  private long getShopCoinsOffer() {
    var amountField = shopCoinsField.getText();
    // Empty text counts as 0. Otherwise the typed amount is capped at the shop-coin balance; with
    // a balance of 500, input 800 gives 500.
    return amountField.isEmpty() ? 0
        : Math.min(manager.getTimeline().getEnd(),
            Long.parseLong(amountField));
  }

  /**
   * Switches to the panel for the other player's side of the trade.
   */
  private void pushChildScreen() {
    var self = createOtherPanel();
    // Stored before pushing so that isReady can update it from its next call on.
    childScreen = self;
    containerManager.pushContainer(self);
  }

  private void submitTrade() {
    var others = manager.getEntityIndex();
    var trade = others.getRootNode();
    // A stored root means an offer is already outstanding, so this one is refused with
    // notPossible.
    if (trade != null) {
      var opts = new BundleText(resources, "Status");
      manager.showAlert(
          new AlertBanner(opts.get("notPossible"),
              AlertBanner.Severity.ERROR));
      return;
    }

    var items = new Array<UpgradeProto.Entry>();
    for (var slot : backpackPanel.getSelectedSlots()) {
      items.add(slot.getItem());
    }
    // Gold and shop coins are read through the same getters as the preview, so the amounts sent
    // match what was shown.
    var tradeResponse = Event2.TradeOfferRequest.newBuilder()
        .setTargetId(idLabel.getKey())
        .setGold(getGoldOffer())
        .setShopCoins(getShopCoinsOffer())
        .setItems(UpgradeProto.EntryList.newBuilder().addAllEntries(items))
        .build();

    var req = Envelope.Request.newBuilder()
        .setTrade(Event2.TradeRequest.newBuilder().setTradeOffer(tradeResponse))
        .build();
    stageController.send(req);
    // Stored after sending; this root is what refuses a second submit.
    others.setRootNode(tradeResponse);
  }

  private void refreshTotals() {
    var items = new Array<UpgradeProto.Entry>();
    var table = backpackPanel;
    for (var slot : table.getSelectedSlots()) {
      var entry = slot.getItem();
      items.add(entry);
    }

    var text = new BundleText(resources, "StartTrade");
    long amount = computeTax();
    long amount2 = amount;
    var pattern = text.get("taxedGold");
    var value = TextFormats.toGroupedString(amount2);
    var desc = TextFormats.format(pattern, value);
    goldTaxLabel.setText(desc);

    long goldValue = getGoldOffer();
    long shopCoins = getShopCoinsOffer();
    var buildResponse = buildOfferTable(items, goldValue, shopCoins,
        "playerOffersActor");
    offerContainer.setActor(buildResponse);
    // The preview can change the window's size, so the window is centered again.
    centerWindow();
  }

  @Override
  protected Actor buildContent() {
    var skin = resources.getSkin();
    var text = new BundleText(resources, "StartTrade");

    var dropListener = createDropListener();
    // Slots are draggable, and the drop listener reacts only to clears.
    var settings = new SlotSettings().setDraggable(true);
    var dropTarget = InventoryFactory.createBackpackWith(
        manager, stageController, tracker, resources,
        this.settings, dropListener, settings);

    backpackPanel = dropTarget.getContent();
    backpackPanel.setName("backpackPanel");
    var backpackScroll = InventoryFactory.createScrollPane(dropTarget, skin);

    long goldAmount = 0;
    goldField = TextFieldFactory.createNumericField(goldAmount, resources);
    goldField.setName("goldTextField");
    // A limit of 12 digits keeps any all-digit input well within long range for parsing.
    goldField.setMaxLength(12);
    // The hint shows the balance at build time and is not updated afterward.
    var gold = text.get("yourGold") + " " + manager.getGold();
    goldField.setMessageText(gold);

    long shopCoinAmount = 0;
    shopCoinsField = TextFieldFactory
        .createNumericField(shopCoinAmount, resources);
    shopCoinsField.setName("shopCoinsTextField");
    shopCoinsField.setMaxLength(12);
    // The shop-coin balance shown is the timeline end, the same value getShopCoinsOffer uses as
    // its cap.
    var coins = text.get("yourShopCoins") + " " + manager.getTimeline().getEnd();
    shopCoinsField.setMessageText(coins);

    goldTaxLabel = ActorTints.tintHighlight(
        TextWrapper.wrap(new Label("", skin, "small")));
    goldTaxLabel.setName("goldTaxLabel");
    var transferable = ActorTints.tintHighlight(TextWrapper.wrap(
        new Label(text.get("transferableCoins"), skin, "small")));

    var goldInputTable = new Table();
    goldInputTable.defaults().pad(2);
    goldInputTable.add(createGoldIcon());
    goldInputTable.add(goldField).prefWidth(302).row();
    goldInputTable.add(goldTaxLabel).prefWidth(302).colspan(2).row();
    goldInputTable.add(createCoinsIcon());
    goldInputTable.add(shopCoinsField).prefWidth(302).row();

    float itemMaxWidth = 302;
    goldInputTable.add(transferable).prefWidth(itemMaxWidth).colspan(2);

    var backpackTable = new Table();
    backpackTable.add(backpackScroll).prefHeight(200).top();
    backpackTable.add(goldInputTable).top();

    offerContainer = new Container<>();
    var offeredTitle = createOfferedItemLabel(
        manager.getPlayer().getOwnerName());
    var startButton = ButtonFactory.bigButton(text.get("startTrade"), skin);
    startButton.setName("startTradeButton");

    var content = new Table();
    content.add(new Label(text.get("backpack"), skin, "small")).row();
    content.add(backpackTable).row();
    content.add(new RuleWidget(skin)).expandX().fillX().pad(10).row();
    content.add(offeredTitle).row();
    content.add(offerContainer).row();
    content.add(startButton).padTop(4);

    // Each edit in either field rebuilds the tax line and the preview.
    goldField.addListener(new ChangeListener() {

      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshTotals();
      }

    });

    shopCoinsField.addListener(new ChangeListener() {

      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshTotals();
      }

    });

    var startListener = new InteractiveClickListener() {

      @Override
      public void onClick() {
        submitTrade();
      }

    };
    startButton.addListener(startListener);
    return content;
  }

  @Override
  protected boolean isReady() {
    var others = childScreen;
    if (others != null) {
      others.update();
    }

    var items = manager.getItemMap();
    // refresh reports whether the backpack changed, and totals are recomputed only then.
    var refreshed = dragDrop.refresh(items,
        backpackPanel, dragDrop::backpackRegions, false);
    if (refreshed) {
      refreshTotals();
    }

    var refreshList = manager.getEntityIndex().getParentsById();
    var tentative = idLabel.getKey();
    var refreshedRequest = refreshList.get(tentative);
    var shouldRefresh = refreshedRequest != null;
    // Pushing only while this window is the current container keeps the panel from being pushed
    // again while another container is on top. The method always returns false.
    var trueWindow = containerManager.getCurrent() == this;
    if (trueWindow && shouldRefresh) {
      pushChildScreen();
    }
    return false;
  }

}
