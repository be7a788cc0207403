/*
 * Lets the player pick an equipment item from a backpack grid, choose an effect type, and send
 * upgrade, downgrade or energy-fix requests for it to the server. createExtraWidget builds every
 * widget and wires the listeners. refreshAll then recomputes requirements, prices and button
 * states from the selected slot; it runs on type changes, when the grid is cleared, and when
 * onDialogChanged sees gold or backpack changes. Each request is stored with
 * manager.setBlacksmithAction before it is sent, and no new request goes out while the manager
 * still holds one. The confirmation prompts share the confirmDialog field, which onHiding closes.
 */
package app.screens2;

import app.ui.ParenthesizedLabels;
import app.ui.CoinsLabelFactory;
import app.ui.base.ConfigBuilder;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import gamedata.Items;
import app.messages.ItemProto.Item;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;
import app.messages.ItemProto.ItemList;
import app.gameplay.AlertBanner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.proto3.Envelope;
import app.proto3.EventProto;
import app.proto3.EventProto.BlacksmithAction;
import app.proto3.UpgradeProto;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes;

import app.client.DamageLimitUtil;
import app.client.EnumLabelProvider;
import app.client.InventoryUtils;
import app.client.ItemMap;
import app.client.ItemValuation;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PressableButton;
import app.ui3.RuleWidget;

import app.ui.items.DropListener;
import app.ui.items.InventoryFactory;
import app.ui.items.ItemDropTarget;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui.items.SlotRegions;

import app.ui5.BuyCoinsButton;

import app.state.watch.WatcherSet;

public class BlacksmithShopScreen extends BaseSpellScreen {
  /**
   * Checks whether a shop-coin price is affordable and owns a dialog that onHiding closes.
   */
  private final BuyCoinsButton dialogHelper;
  /**
   * Watches the player's gold; onDialogChanged uses its refreshChanged result to decide whether to
   * refresh.
   */
  private final WatcherSet goldCounter;
  /**
   * Re-syncs the backpack grid with the item map in onDialogChanged and reports whether anything
   * changed.
   */
  private final SlotRegions upgradeTracker;

  public BlacksmithShopScreen(ConfigBuilder configBuilder) {
    super(configBuilder);
    dialogHelper = new BuyCoinsButton(resources, this::getStage, manager, configBuilder.getNavigator());
    goldCounter = new WatcherSet(manager, WatcherSet.Property.GOLD);
    upgradeTracker = new SlotRegions(resources, tracker, manager, settings);
  }

  /**
   * Set in createExtraWidget and null before it runs, so no refresh method may be called earlier.
   */
  private ItemGrid upgradePanel;
  private SelectBox<String> typeSelectBox;
  private CoinLabel upgradeGoldLabel;
  private Table requiredItemsTable;
  private PressableButton upgradeButton;
  private PaletteButton downgradeButton;
  private CoinLabel fixEnergyGoldLabel;
  private CoinLabel fixEnergyShopCoinsLabel;
  private PressableButton fixEnergyWithGoldButton;
  private PressableButton fixEnergyWithShopCoinsButton;
  /**
   * Each replaceWithMessage call receives the current value and its result is stored back, so the
   * field always holds the latest confirmation.
   */
  private AnimatedDialog confirmDialog;

  /**
   * Rebuilds the requirement slots and returns true only if the inventory covers every listed
   * requirement. It also returns true when no requirement's rank is within the tier.
   */
  private boolean refreshRequirements(UpgradeProto.Entry item) {
    requiredItemsTable.clearChildren();
    int attrs = getTotalAttributePoints(item);
    ItemList upgrades = manager.getUpgradeRequirements();
    boolean success = true;
    // requirement tier grows by one for every 5 attribute points
    int intUpdate = attrs / 5 + 1;
    for (ItemList.Item u : upgrades.getItemList()) {
      int rank = u.getRank();
      if (rank > intUpdate) {
        continue;
      }
      // Each tier above the requirement's rank adds score more items. Example: 12 attribute points
      // give tier 3, so a requirement with rank 1, score 2 and quantity 4 needs 4 + 2 * 2 = 8, and
      // one with rank 4 is skipped.
      int extra = u.getScore() * (intUpdate - rank);
      int need = u.getQuantity() + extra;
      requiredItemsTable.add(createItemSlot(u.getItemId(), need));
      // Non-short-circuit AND keeps the loop adding slots for the remaining requirements after one
      // has failed.
      success &= countItemInInventory(u.getItemId()) >= need;
    }
    return success;
  }

  /**
   * Spending shop coins is confirmed first; the request itself goes out from
   * fixEnergyWithShopCoinsConfirmed.
   */
  private void confirmFixEnergyWithShopCoins() {
    BundleText bt = new BundleText(resources, "BlacksmithNpc");
    confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources,
        bt.get("confirmFixEnergyWithShopCoins"),
        this::fixEnergyWithShopCoinsConfirmed);
  }

  /**
   * Sends the selected slot's item with the effect type, and force becomes the downgrade flag. An
   * alert is shown instead if the manager still holds an earlier action.
   */
  private void sendUpgrade(BlacksmithAction.EffectType type, boolean force) {
    BundleText bt = new BundleText(resources, "Status");
    BlacksmithAction blacksmithAction;
    if (manager.getBlacksmithAction() != null) {
      manager.showAlert(new AlertBanner(bt.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    blacksmithAction = BlacksmithAction.newBuilder()
        .setPlayerId(manager.getPlayerId())
        .setStats(upgradePanel.getSelectedSlot().getItem())
        .setEffectType(type)
        .setIsDowngrade(force)
        .build();
    // Stored before sending so the pending check above blocks further requests.
    manager.setBlacksmithAction(blacksmithAction);
    stageController.send(
        Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBlacksmith(EventProto.BlacksmithRequest.newBuilder().setAction(blacksmithAction))).build());
  }

  private void confirmDowngrade() {
    // Captured now so the dialog acts on the type selected when it opened, even if the select box
    // changes before confirmation.
    BlacksmithAction.EffectType type = getSelectedUpgradeType();
    BundleText bt = new BundleText(resources, "BlacksmithNpc");
    confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources,
        bt.get("confirmDowngrade"),
        () -> downgradeConfirmed(type));
  }

  /**
   * Requests an energy fix for the selected item, paid in shop coins when allowShopCoins is true,
   * otherwise in gold. The gold path does no price check here; it relies on updateFixEnergyButtons
   * enabling its button only when gold suffices.
   */
  private void sendFixEnergy(boolean allowShopCoins) {
    UpgradeProto.Entry item = upgradePanel.getSelectedSlot().getItem();
    Item itemProto = tracker.getData().getItems().get(item.getItemId());
    // The affordability check runs before the pending-action check, so an unaffordable request
    // returns without the alert.
    if (allowShopCoins && !dialogHelper.canAffordPrice(ItemValuation.buyPrice(itemProto))) {
      return;
    }
    BundleText bt = new BundleText(resources, "Status");
    BlacksmithAction blacksmithAction;
    if (manager.getBlacksmithAction() != null) {
      manager.showAlert(new AlertBanner(bt.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    blacksmithAction = BlacksmithAction.newBuilder()
        .setPlayerId(manager.getPlayerId())
        .setStats(item)
        .setUseShopCoins(allowShopCoins)
        .setIsFixBrokenEnergy(true)
        .build();
    manager.setBlacksmithAction(blacksmithAction);
    stageController.send(
        Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBlacksmith(EventProto.BlacksmithRequest.newBuilder().setAction(blacksmithAction))).build());
  }

  private int countItemInInventory(int i) {
    ItemMap items = manager.getItemMap();
    // Counts the item across all entries of the manager's item map.
    return InventoryUtils.countItem(i, items.values());
  }

  /**
   * Builds an entry holding only the item id and required count, so the slot shows the amount
   * needed rather than the amount owned.
   */
  private Stack createItemSlot(int itemId, int count) {
    return ItemWidgets.createItemWidget(UpgradeProto.Entry.newBuilder()
            .setItemId(itemId)
            .setCount(count)
            .build(), manager, settings, resources, tracker,
        new OverlayFlags()
            .setOverlayShown(true)
            .setIconShown(true));
  }

  /**
   * Depends on createExtraWidget adding names in values() order. Index 0 maps to values()[1],
   * index 1 to values()[2], and so on.
   */
  private BlacksmithAction.EffectType getSelectedUpgradeType() {
    // the select box leaves out UNKNOWN, the first constant
    return BlacksmithAction.EffectType.values()[typeSelectBox.getSelectedIndex() + 1];
  }

  /**
   * Moves are ignored; clearing the grid refreshes prices, requirements and buttons.
   */
  private DropListener createUpgradeListener() {
    return new DropListener() {
      @Override
      public void onMove(ItemSlot source, ItemSlot target, ItemGrid grid) {
      }

      @Override
      public void onClear() {
        BlacksmithShopScreen.this.refreshAll();
      }
    };
  }

  /**
   * Picks the single attribute for the effect type: ATTACK reads level, ARMOR reads amount, MAGIC
   * reads duration, and any other type gives 0. refreshPanel disables downgrade when this is 0.
   */
  private int getAttributeForType(UpgradeProto.Entry item, BlacksmithAction.EffectType type) {
    EquipmentAttributes a = item.getAttributes().getEquipmentAttributes();
    switch (type) {
      case ATTACK:
        return a.getLevel();
      case ARMOR:
        return a.getAmount();
      case MAGIC:
        return a.getDuration();
      default:
        return 0;
    }
  }

  /**
   * Sum of the three equipment attributes; it sets the requirement tier in refreshRequirements.
   */
  private int getTotalAttributePoints(UpgradeProto.Entry item) {
    EquipmentAttributes a = item.getAttributes().getEquipmentAttributes();
    return a.getAmount() + a.getLevel() + a.getDuration();
  }

  /**
   * False for an empty selection or for an item whose data has no equipment part.
   */
  private boolean isUpgradable(ItemSlot item) {
    Items iface = tracker.getData().getItems();
    return item != null && iface.get(item.getItem().getItemId()).hasEquipment();
  }

  private void fixEnergyWithShopCoinsConfirmed() {
    sendFixEnergy(true);
  }

  /**
   * Passing force through requestUpgrade sends at once and skips the level-limit check.
   */
  private void downgradeConfirmed(BlacksmithAction.EffectType type) {
    requestUpgrade(type, true);
  }

  private Stage getStage() {
    return stage;
  }

  private void upgradeConfirmed(BlacksmithAction.EffectType type) {
    sendUpgrade(type, false);
  }

  /**
   * Blanks both fix prices and disables both fix buttons.
   */
  private void clearFixEnergyButtons() {
    fixEnergyGoldLabel.clear();
    fixEnergyWithGoldButton.setEnabled(false);
    fixEnergyShopCoinsLabel.clear();
    fixEnergyWithShopCoinsButton.setEnabled(false);
  }

  /**
   * Shows a dash placeholder in place of requirements and turns off upgrade and downgrade.
   */
  private void showEmptyState() {
    requiredItemsTable.clearChildren();
    requiredItemsTable.add(new Label("-", resources.getSkin(), "small"));
    upgradeGoldLabel.clear();
    upgradeButton.setEnabled(false);
    downgradeButton.setDisabled(true);
  }

  private void updateFixEnergyButtons() {
    ItemSlot slot = upgradePanel.getSelectedSlot();
    // With no selection, or an item whose count attribute is 0, there is nothing to fix.
    if (slot == null || slot.getItem().getAttributes().getCount() == 0) {
      clearFixEnergyButtons();
      return;
    }
    Item item = tracker.getData().getItems().get(slot.getItem().getItemId());
    int sellPrice = ItemValuation.sellPrice(item);
    int buyPrice = ItemValuation.buyPrice(item);
    // A zero sell price leaves the gold label blank, and the gold button stays disabled.
    if (sellPrice == 0) {
      fixEnergyGoldLabel.clear();
    } else {
      fixEnergyGoldLabel.setValue(sellPrice);
    }
    fixEnergyWithGoldButton.setEnabled(sellPrice > 0 && manager.getGold() >= sellPrice);
    fixEnergyShopCoinsLabel.setValue(buyPrice);
    // Always enabled here; affordability is checked only when the request is sent.
    fixEnergyWithShopCoinsButton.setEnabled(true);
  }

  /**
   * Without an upgradable selection, only the empty state is shown. Otherwise upgrade needs both
   * enough gold for the capExperience price and every required item.
   */
  private void refreshPanel() {
    ItemSlot slot = upgradePanel.getSelectedSlot();
    if (!isUpgradable(slot)) {
      showEmptyState();
      return;
    }
    long upgradePrice = ItemValuation.capExperience(slot.getItem());
    boolean hasEnoughItems = refreshRequirements(slot.getItem());
    int attributeValue = getAttributeForType(slot.getItem(),
        getSelectedUpgradeType());
    boolean energyFixed = slot.getItem().getAttributes().getEnabled();
    upgradeGoldLabel.setValue(upgradePrice);
    upgradeButton.setEnabled(
        manager.getGold() >= upgradePrice && hasEnoughItems);
    // Downgrade is disabled when the chosen attribute is already 0 or the item's enabled flag is
    // set.
    downgradeButton.setDisabled(
        attributeValue == 0 || energyFixed);
  }

  /**
   * Panel and fix buttons update their contents before relayout, so the layout uses the new sizes.
   */
  private void refreshAll() {
    refreshPanel();
    updateFixEnergyButtons();
    relayout();
  }

  /**
   * A forced request is sent without checks. Otherwise the projected total is 5 plus the current
   * attributes. Example: amount 3, level 4 and duration 6 give 18; if maxLimit for the player's
   * level is 20 it is sent directly, and if it is 15 a confirmation quoting 18 and 15 is shown
   * first.
   */
  private void requestUpgrade(BlacksmithAction.EffectType type, boolean force) {
    if (force) {
      sendUpgrade(type, true);
      return;
    }
    EquipmentAttributes equipmentAttributes = upgradePanel.getSelectedSlot().getItem()
        .getAttributes().getEquipmentAttributes();
    int total = 5 + equipmentAttributes.getAmount() + equipmentAttributes.getLevel() +
        equipmentAttributes.getDuration();
    int maxLimit = DamageLimitUtil.maxLimit(manager.getPlayer().getLevel());
    if (total <= maxLimit) {
      sendUpgrade(type, false);
    } else {
      BundleText bt = new BundleText(resources, "BlacksmithNpc");
      String text = TextFormats
          .format(bt.get("confirmUpgradeTemplate"), total, maxLimit, 10,
              1000);
      confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources,
          text, () -> upgradeConfirmed(type));
    }
  }

  @Override
  Actor createExtraWidget() {
    Skin skin = resources.getSkin();
    BundleText bundleText = new BundleText(resources, "BlacksmithNpc");

    DropListener upgradeListener = createUpgradeListener();
    ItemDropTarget dropList =
        InventoryFactory
            .openBackpack(manager, stageController, tracker, resources, settings,
                upgradeListener);
    upgradePanel = dropList.getContent();
    upgradePanel.setName("upgradableItemsPanel");
    ScrollPaneWrapper upgradePanelScrollPane = InventoryFactory
        .createScrollPane(dropList, skin);

    EnumNameResolver labels = new EnumLabelProvider(resources);
    Array<String> typeNames = new Array<>();
    for (BlacksmithAction.EffectType effect : BlacksmithAction.EffectType.values()) {
      // Names are added in enum order skipping UNKNOWN, which is the offset getSelectedUpgradeType
      // relies on.
      if (effect != BlacksmithAction.EffectType.UNKNOWN) {
        typeNames.add(labels.getFieldKey(effect));
      }
    }
    typeSelectBox = new SelectBox<>(skin);
    typeSelectBox.setName("typeSelectBox");
    typeSelectBox.setItems(typeNames);

    upgradeGoldLabel = new CoinLabel(skin, "small");
    upgradeGoldLabel.setName("upgradeGoldLabel");
    Actor upgradeGoldLabelWithIcon = CoinsLabelFactory
        .wrapWithIcon(upgradeGoldLabel, resources, CoinsLabelFactory.CoinType.GOLD);

    requiredItemsTable = new Table();
    requiredItemsTable.setName("requiredItemsTable");

    upgradeButton = new PressableButton(skin);
    upgradeButton.setName("upgradeButton");
    ParenthesizedLabels.addParenthesized(upgradeGoldLabelWithIcon,
        new Label(bundleText.get("upgrade"), skin, "small"),
        upgradeButton, skin);

    downgradeButton = ButtonFactory
        .bigDestructiveButton(bundleText.get("downgrade"), skin);
    downgradeButton.setName("downgradeButton");

    fixEnergyGoldLabel = new CoinLabel(skin, "small");
    fixEnergyGoldLabel.setName("fixEnergyGoldLabel");
    fixEnergyShopCoinsLabel = new CoinLabel(skin, "small");
    fixEnergyShopCoinsLabel.setName("fixEnergyShopCoinsLabel");
    Actor fixEnergyGoldLabelWithIcon = CoinsLabelFactory
        .wrapWithIcon(fixEnergyGoldLabel, resources, CoinsLabelFactory.CoinType.GOLD);
    Actor fixEnergyShopCoinsLabelWithIcon = CoinsLabelFactory
        .wrapWithIcon(fixEnergyShopCoinsLabel, resources,
            CoinsLabelFactory.CoinType.SHOP_COINS);

    fixEnergyWithGoldButton = new PressableButton(skin);
    fixEnergyWithGoldButton.setName("fixEnergyWithGoldButton");
    fixEnergyWithShopCoinsButton = new PressableButton(skin);
    fixEnergyWithShopCoinsButton.setName("fixEnergyWithShopCoinsButton");

    ParenthesizedLabels.addParenthesized(fixEnergyGoldLabelWithIcon,
        new Label(bundleText.get("fixEnergy"), skin, "small"),
        fixEnergyWithGoldButton,
        skin);
    ParenthesizedLabels.addParenthesized(fixEnergyShopCoinsLabelWithIcon,
        new Label(bundleText.get("fixEnergy"), skin, "small"),
        fixEnergyWithShopCoinsButton,
        skin);

    Table upgradableItemsTable = new Table();
    upgradableItemsTable.add(new Label(bundleText.get("upgradables"), skin, "small"))
        .row();
    upgradableItemsTable
        .add(upgradePanelScrollPane).prefHeight(362).row();

    ButtonRow requiredResourcesTable = new ButtonRow()
        .setSpacing(4)
        .append(new Label(bundleText.get("resources"), skin, "small"))
        .append(requiredItemsTable);

    Table upgradePanelWidget = new Table();
    upgradePanelWidget
        .add(new Label(bundleText.get("attribute"), skin, "small"))
        .row();
    upgradePanelWidget
        .add(typeSelectBox).prefWidth(302).row();
    upgradePanelWidget
        .add(requiredResourcesTable).minHeight(34).padTop(4).row();
    upgradePanelWidget
        .add(upgradeButton).row();
    upgradePanelWidget
        .add(downgradeButton).padTop(4).row();
    upgradePanelWidget.add(new RuleWidget(skin)).pad(10).growX().row();
    upgradePanelWidget
        .add(fixEnergyWithGoldButton).row();
    upgradePanelWidget
        .add(fixEnergyWithShopCoinsButton).padTop(4).row();

    // Clicks pass force false so the level-limit check in requestUpgrade applies.
    upgradeButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        BlacksmithShopScreen.this
            .requestUpgrade(BlacksmithShopScreen.this.getSelectedUpgradeType(), false);
      }
    });
    downgradeButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        confirmDowngrade();
      }
    });
    // A new type changes which attribute decides downgrade eligibility, so everything is
    // refreshed.
    typeSelectBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent changeEvent, Actor actor) {
        refreshAll();
      }
    });
    // Gold fixes are sent at once; the shop-coin button goes through a confirmation first.
    fixEnergyWithGoldButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        sendFixEnergy(false);
      }
    });
    fixEnergyWithShopCoinsButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        confirmFixEnergyWithShopCoins();
      }
    });

    Table dialogContent = new Table();
    dialogContent.add(upgradableItemsTable).top();
    dialogContent.add(new RuleWidget(skin)).growY().pad(10);
    dialogContent.add(upgradePanelWidget).growY();
    return dialogContent;
  }

  @Override
  void onDialogChanged() {
    // non-short-circuit so both watchers are always refreshed
    if (goldCounter.refreshChanged() |
        upgradeTracker.refresh(manager.getItemMap(), upgradePanel, upgradeTracker::backpackRegions, false)) {
      refreshAll();
    }
  }

  @Override
  public void onHiding() {
    // Closes any open confirmation when hiding, so a stale prompt cannot act on a changed
    // selection.
    if (confirmDialog != null) {
      confirmDialog.hide();
    }
    // The coin dialog helper's dialog is closed as well.
    dialogHelper.hideDialog();
  }

  @Override
  protected String getTitle() {
    // Returns a fixed key; the shown title comes from getName25.
    return "blacksmith_shop";
  }

  @Override
  protected String getName25() {
    return new BundleText(resources, "BlacksmithNpc").get("title");
  }
}
