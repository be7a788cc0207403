/*
 * Drives the inventory dialog: three item grids (equipment, backpack and loot), a column of action
 * buttons rebuilt from whatever is selected, and readouts for deposited gold and total loot value.
 * Button clicks and drags between grids become requests sent through stageController. Each send
 * made here also records a pending request or flag on manager, and later attempts check it to
 * refuse a second request while one is outstanding. isReady re-reads manager state into the grids
 * and rebuilds the buttons and drop links only when a grid reports a change. The grids and
 * actionsTable are created in buildContent, so every helper that touches them relies on it having
 * run first.
 */
package app.screens2;

import app.action.ActionProto;
import app.graphics.Atlas;
import app.client.InventoryUtils;
import app.client.ItemBuilders;
import app.client.ItemMap;
import app.client.ContainerType;
import app.common2.TextFormats;
import app.client.ValueProvider;
import app.common2.BundleText;
import app.common3.InterfaceProto;
import gamedata.Items;
import app.gameplay.AlertBanner;
import app.gameplay.ItemEntry;
import app.messages.ItemProto;
import app.model.ItemFilter;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.QuestOuterClass;
import app.proto3.UpgradeProto;
import widgets3.CoinLabel;
import app.state.watch.WatcherSet;
import app.ui.CoinsLabelFactory;
import app.ui.WarRestrictions;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui.items.DropListener;
import app.ui.items.EquippedItemTracker;
import app.ui.items.InventoryFactory;
import app.ui.items.ItemDropTarget;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.ItemSlotListener;
import app.ui.items.ItemUtils;
import app.ui.items.SlotRegions;
import app.ui.items.SlotSettings;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.HighlightContainer;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PressableButton;
import app.ui3.RuleWidget;
import app.ui5.EquipActions;
import app.ui5.EnergyTable;
import app.ui5.ItemPlacer;
import app.ui5.ItemTransferAction;
import app.ui5.ItemUseHelper;
import app.ui5.ItemValueCalculator;
import app.ui5.LevelGate;
import app.ui5.SortButtons;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import items.ItemsProto;

import progress.ProgressProto;

import quest.QuestProto;

/**
 * Builds its helpers in the constructor but creates its widgets lazily in buildContent. Because of
 * this, the panel and label fields stay null until the content is built.
 */
public class InventoryScreen extends StageDialog {
  private final SlotRegions slotUpdater;
  /**
   * These three providers are method references into slotUpdater, so they are evaluated on each
   * use rather than captured once.
   */
  private final ValueProvider<IntMap<TextureRegion>> equipmentTextures;
  private final ValueProvider<IntMap<TextureRegion>> backpackTextures;
  private final ValueProvider<IntMap<TextureRegion>> lootTextures;
  private final EquippedItemTracker questRegistry;
  /**
   * Backpack slots take their counts from the equipped collection, while loot slots take theirs
   * from the locked collection. Both collections are read through questRegistry each time the
   * provider is called.
   */
  private final ValueProvider<IntIntMap> questCounts;
  private final ValueProvider<IntIntMap> questLevels;
  private final EquipActions itemUseHandler;
  /**
   * Filled by refreshItemsBySlot and read by slotUpdater.refresh. It must be rebuilt before each
   * refresh so the equipment grid sees current entries.
   */
  private final IntMap<UpgradeProto.Entry> itemsBySlot = new IntMap<>();
  private final WatcherSet energyHint;
  private final EnergyTable energyWidget;
  private final ItemTransferAction lootDistributor;
  private final WatcherSet questHint;
  private final WatcherSet lootHint;
  private final ItemPlacer sessionTracker;
  private ItemGrid equipmentPanel;
  private ItemGrid backpackPanel;
  private ItemGrid lootPanel;
  private Table actionsTable;
  private CoinLabel goldLabel;
  private Label lootValueLabel;
  /**
   * Keeps the last confirmation dialog so that DialogFactory can replace it on the next request
   * and onClosed can hide it.
   */
  private AnimatedDialog confirmDialog;
  /**
   * Set in onOpening and read in onOpened, so it only means something between those two calls.
   */
  private boolean wasOnStage;

  public InventoryScreen(ConfigBuilder configBuilder) {
    super(configBuilder);
    slotUpdater = new SlotRegions(resources, tracker, manager, settings);
    equipmentTextures = slotUpdater::equipmentRegions;
    backpackTextures = slotUpdater::backpackRegions;
    lootTextures = slotUpdater::premiumExtraRegions;
    questRegistry = new EquippedItemTracker(tracker, manager, settings);
    questCounts = questRegistry::collectEquipped;
    questLevels = questRegistry::collectLocked;
    itemUseHandler = new EquipActions(resources, manager, stageController);
    energyHint = new WatcherSet(manager, WatcherSet.Property.ENERGY);
    energyWidget = new EnergyTable(manager, tracker, resources, settings);
    // Reports itself locked while manager holds a pending move. sendMoveRequest sets that pending
    // move, so the offers built here cannot overlap an unanswered move.
    lootDistributor = new ItemTransferAction(resources, manager, tracker) {
      @Override
      protected boolean isLocked() {
        return InventoryScreen.this.manager.getPendingMove() != null;
      }
    };
    // Watches quests, card count and level together. A change in any one of them is reported as a
    // single questChanged flag in isReady.
    questHint = new WatcherSet(manager, WatcherSet.Property.QUESTS,
            WatcherSet.Property.CARD_COUNT, WatcherSet.Property.LEVEL);
    lootHint = new WatcherSet(manager, WatcherSet.Property.LOOT);
    // Used to place hotkey entries and to hide its popup and dialog when the screen closes or
    // refreshes.
    sessionTracker = new ItemPlacer(configBuilder, true);
  }

  /**
   * Checks three guards in order before sending, and stops at the first that fails: a war
   * restriction, an unanswered drop, and a selected loot item whose attributes are enabled. It
   * reads lootPanel's selected slot directly, so it depends on exactly one loot item being
   * selected, which is the only case where the drop button is added.
   */
  private void dropItem() {
    if (WarRestrictions.isActionBlockedByWar(manager, resources)) {
      return;
    }
    if (manager.getPendingDrop() != null) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    if (lootPanel.getSelectedSlot().getItem().getAttributes().getEnabled()) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(r.get("itemIsBound")));
      return;
    }
    CaptchaRequest.DropRequest dropRequest = CaptchaRequest.DropRequest.newBuilder()
        .setItem(lootPanel.getSelectedSlot().getItem())
        .build();
    stageController.send(Envelope.Request.newBuilder().setInventory(CaptchaRequest.CosmeticUpdate.newBuilder().setDrop(dropRequest)).build());
    // Recording the request makes the next dropItem call show the not-possible alert until manager
    // clears it.
    manager.setPendingDrop(dropRequest);
  }

  /**
   * Looks up the item definition before checking validity. Only valid equipment goes further. The
   * upgrade count then chooses between equipping at once and asking first.
   */
  private void equipItem(ItemSlot slot) {
    Items catalog = tracker.getData().getItems();
    ItemProto.Item itemDef = catalog.get(slot.getItem().getItemId());

    if (!slot.isValid() || itemDef.getTypeCase() != ItemProto.Item.Category.EQUIPMENT) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }

    UpgradeProto.UpgradeInfo upgrade = slot.getItem().getAttributes();
    boolean hasUpgrades = upgrade.getCount() != 0;
    boolean fullyUpgraded = upgrade.getCount() == manager.getMaxCount();

    // For example, with a max count of 5, counts 0 and 5 equip directly. A count of 3 opens the
    // energy-break confirmation instead.
    if (!hasUpgrades || fullyUpgraded) {
      itemUseHandler.equipItem(slot.getItem(), catalog);
    } else {
      confirmEquipBreakEnergy(slot);
    }
  }

  private void equipSelected() {
    ItemSlot slot = backpackPanel.getSelectedSlot();
    equipItem(slot);
  }

  /**
   * Routes drags that start in the backpack through dispatchDrop. A cleared backpack selection
   * also clears the other two grids, so only one grid ever holds a selection when the buttons are
   * rebuilt.
   */
  private DropListener createBackpackListener() {
    return new DropListener() {
      @Override
      public void onMove(ItemSlot from, ItemSlot to, ItemGrid toGrid) {
        dispatchDrop(from, backpackPanel, to, toGrid);
      }

      @Override
      public void onClear() {
        equipmentPanel.clearSelection();
        lootPanel.clearSelection();
        rebuildActionButtons();
      }
    };
  }

  /**
   * Uses the task label when the quest is a task and the quest label otherwise. When the
   * quest-highlight setting is on, the button is returned wrapped in a glowing container, so
   * callers add whatever Actor comes back.
   */
  private Actor createDeliverButton(BundleText r, boolean isTaskQuest, Runnable deliverTask) {
    Skin skin = resources.getSkin();
    Actor deliverButton = ButtonFactory.shortSensitiveButton(
            isTaskQuest ? r.get("deliverToTask") : r.get("deliverToQuest"), skin);
    deliverButton.setName("deliverItemButton");
    deliverButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        deliverTask.run();
      }
    });
    if (!settings.isHighlightQuestItems()) {
      return deliverButton;
    }
    HighlightContainer<Actor> container = new HighlightContainer<>(false, resources);
    container.setActor(deliverButton);
    container.setMode(InterfaceProto.Effect.EffectKind.GLOW);
    return container;
  }

  /**
   * Does the same for the equipment grid through the slot-listener interface. Activating an
   * equipment slot does nothing.
   */
  private ItemSlotListener createEquipmentListener() {
    return new ItemSlotListener() {
      @Override
      public void onItemDropped(ItemSlot from, ItemSlot to, ItemGrid toGrid) {
        dispatchDrop(from, equipmentPanel, to, toGrid);
      }

      @Override
      public void onChanged() {
        backpackPanel.clearSelection();
        lootPanel.clearSelection();
        rebuildActionButtons();
      }

      @Override
      public void onItemActivated(ItemSlot slot) {
      }
    };
  }

  /**
   * Keeps the selection order and sizes the array to the selection up front. An empty selection
   * yields an empty array.
   */
  private Array<UpgradeProto.Entry> extractItems(Array<ItemSlot> slots) {
    Array<UpgradeProto.Entry> items = new Array<>(slots.size);
    for (ItemSlot slot : slots) {
      items.add(slot.getItem());
    }
    return items;
  }

  private DropListener createLootListener() {
    return new DropListener() {
      @Override
      public void onMove(ItemSlot from, ItemSlot to, ItemGrid toGrid) {
        dispatchDrop(from, lootPanel, to, toGrid);
      }

      @Override
      public void onClear() {
        equipmentPanel.clearSelection();
        backpackPanel.clearSelection();
        rebuildActionButtons();
      }
    };
  }

  /**
   * The pick-up-all, trash-all and equipment-set buttons are added only when this returns false.
   */
  private boolean hasAnySelection() {
    return equipmentPanel.getSelectedSlot() != null
        || backpackPanel.getSelectedSlot() != null
        || lootPanel.getSelectedSlot() != null;
  }

  /**
   * Returns false when a is null, such as when manager has no highlighted item. b is always the
   * selected slot's item here.
   */
  private boolean isSameItem(UpgradeProto.Entry a, UpgradeProto.Entry b) {
    if (a == null) return false;
    return a.getItemId() == b.getItemId() && a.getSlot() == b.getSlot();
  }

  private void equipWithoutWarning(UpgradeProto.Entry item, Items catalog) {
    itemUseHandler.equipItem(item, catalog);
  }

  private void trashItems(Array<UpgradeProto.Entry> items) {
    trashAll(items);
  }

  /**
   * A backpack item dropped on equipment follows the same checks as the equip button. A drop on
   * loot becomes a move request. A drop within the backpack is not handled here.
   */
  private void handleBackpackDrop(ItemSlot from, ItemSlot to, ItemGrid toGrid) {
    if (toGrid == equipmentPanel) {
      equipItem(from);
      return;
    }
    if (toGrid == lootPanel) {
      moveLootItem(from, to);
    }
  }

  /**
   * Sends the dragged backpack item toward the loot slot under the cursor. If createMoveOffer
   * returns null, nothing is sent.
   */
  private void moveLootItem(ItemSlot from, ItemSlot to) {
    sendMoveRequest(
        lootDistributor.createMoveOffer(
            from.getItem(), to.getItem(), to.getSlotIndex(), ContainerType.LOOT
        ),
        ContainerType.BACKPACK, ContainerType.LOOT);
  }

  /**
   * An equipped item dropped on the backpack goes through moveToBackpack's carry-limit and
   * stacking checks. Moving straight between equipment and loot is refused with an alert, in both
   * directions.
   */
  private void handleEquipmentDrop(ItemSlot from, ItemSlot to, ItemGrid toGrid) {
    if (toGrid == backpackPanel) {
      moveToBackpack(from.getItem(), to.getItem(), to.getSlotIndex());
      return;
    }
    if (toGrid == lootPanel) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(
          r.get("cannotMoveBetweenLootAndEquipment"), AlertBanner.Severity.ERROR));
    }
  }

  /**
   * Chooses the handler by comparing the source grid by identity. A grid that matches none of the
   * three panels is ignored.
   */
  private void dispatchDrop(ItemSlot from, ItemGrid fromGrid, ItemSlot to, ItemGrid toGrid) {
    if (fromGrid == backpackPanel) {
      handleBackpackDrop(from, to, toGrid);
    } else if (fromGrid == lootPanel) {
      handleLootDrop(from, to, toGrid);
    } else if (fromGrid == equipmentPanel) {
      handleEquipmentDrop(from, to, toGrid);
    }
  }

  private void handleLootDrop(ItemSlot from, ItemSlot to, ItemGrid toGrid) {
    if (toGrid == backpackPanel) {
      moveBackpackItem(from, to);
      return;
    }
    if (toGrid == equipmentPanel) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(
          r.get("cannotMoveBetweenLootAndEquipment"), AlertBanner.Severity.ERROR));
    }
  }

  private void moveBackpackItem(ItemSlot from, ItemSlot to) {
    sendMoveRequest(
        lootDistributor.createMoveOffer(
            from.getItem(), to.getItem(), to.getSlotIndex(), ContainerType.BACKPACK
        ),
        ContainerType.LOOT, ContainerType.BACKPACK);
  }

  /**
   * Sends every selected backpack item to loot as one bulk offer.
   */
  private void moveAllToLoot() {
    Array<UpgradeProto.Entry> items = extractItems(
        backpackPanel.getSelectedSlots());
    sendMoveRequest(
        lootDistributor.createBulkOffer(items, ContainerType.LOOT),
        ContainerType.BACKPACK, ContainerType.LOOT);
  }

  /**
   * Does nothing when the offer is null, so no pending move is set. Otherwise it records the move,
   * which makes lootDistributor report locked until manager clears it.
   */
  private void sendMoveRequest(UpgradeProto.Envelope envelope,
                               ContainerType origin, ContainerType destination) {
    if (envelope == null) {
      return;
    }
    CaptchaRequest.MoveRequest req = CaptchaRequest.MoveRequest.newBuilder()
        .setItems(envelope)
        .setSource(origin.toProto())
        .setDestination(destination.toProto())
        .build();
    stageController.send(
        Envelope.Request.newBuilder()
            .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder().setMove(req)).build());
    manager.setPendingMove(req);
  }

  /**
   * Guarded by a boolean flag instead of a stored request. The flag stays set until manager resets
   * it, so repeated clicks only show the alert.
   */
  private void pickUpAll() {
    BundleText r = new BundleText(resources, "Status");
    if (manager.isPickingUpAll()) {
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    stageController.send(Envelope.Request.newBuilder().setInventory(
        CaptchaRequest.CosmeticUpdate.newBuilder().setPickUpAll(CaptchaRequest.PickUpAllRequest.getDefaultInstance()))
        .build());
    manager.setPickingUpAll(true);
  }

  private void pickUpLoot() {
    Array<UpgradeProto.Entry> selected = extractItems(
        lootPanel.getSelectedSlots());
    sendMoveRequest(
        lootDistributor.createBulkOffer(selected, ContainerType.BACKPACK),
        ContainerType.LOOT, ContainerType.BACKPACK);
  }

  /**
   * Rebuilds the action column from nothing each time. The header comes first, then the equipment,
   * backpack and loot groups, and that order is the top-to-bottom order on screen.
   */
  private void rebuildActionButtons() {
    BundleText r = new BundleText(resources, "Inventory");
    Skin skin = resources.getSkin();
    actionsTable.clearChildren();
    actionsTable.add(new Label(r.get("actions"), skin, "small")).row();
    addEquipmentActions();
    addBackpackActions();
    rebuildLootActions();
  }

  /**
   * Clears all three selections before rebuilding, so only the no-selection buttons (pick up all,
   * trash all, equipment set) can appear.
   */
  private void refreshAll() {
    lootPanel.clearSelection();
    backpackPanel.clearSelection();
    equipmentPanel.clearSelection();
    rebuildActionButtons();
  }

  /**
   * Builds one hotkey entry from every item entry manager holds. The button that calls this is
   * disabled when there are none.
   */
  private void setEquipmentSetHotkey() {
    Array<UpgradeProto.Entry> entries = new Array<>();
    for (ItemEntry itemRecord : manager.getItemEntries().values()) {
      entries.add(itemRecord.build());
    }
    ActionProto.Action2 entry = ItemBuilders.buildFromItems(entries);
    sessionTracker.placeItem(entry);
  }

  /**
   * Depends on a single backpack selection, since the hotkey button is only added for one selected
   * backpack item.
   */
  private void setHotkey() {
    UpgradeProto.Entry draggableItem = backpackPanel.getSelectedSlot().getItem();
    ActionProto.Action2 entry = ItemBuilders.createWithFlags(
        draggableItem.getItemId(), draggableItem.getAttributes());
    sessionTracker.placeItem(entry);
  }

  /**
   * Lets each of the three grids accept drops from the other two. isReady calls this again after
   * any grid changes.
   */
  private void linkPanels() {
    backpackPanel.addDropTargets(lootPanel);
    backpackPanel.addDropTargets(equipmentPanel);
    lootPanel.addDropTargets(backpackPanel);
    lootPanel.addDropTargets(equipmentPanel);
    equipmentPanel.addDropTargets(backpackPanel);
    equipmentPanel.addDropTargets(lootPanel);
  }

  /**
   * Sends the shared default trash request and records it, so another trash-all is refused until
   * manager clears the pending trash.
   */
  private void requestTrashAll() {
    BundleText r = new BundleText(resources, "Status");
    if (manager.getPendingTrash() != null) {
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    CaptchaRequest.TrashRequest trashRequest = CaptchaRequest.TrashRequest.getDefaultInstance();
    stageController.send(Envelope.Request.newBuilder()
        .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder().setTrashAll(trashRequest)).build());
    manager.setPendingTrash(trashRequest);
  }

  /**
   * The trash request is sent only if the user confirms the dialog.
   */
  private void confirmTrashAll() {
    BundleText r = new BundleText(resources, "Inventory");
    confirmDialog = DialogFactory.replaceWithMessage(confirmDialog,
        stage, resources, r.get("confirmTrash"), this::requestTrashAll);
  }

  /**
   * Sends the given items from loot to trash as one bulk offer through the same path as other
   * moves.
   */
  private void trashAll(Array<UpgradeProto.Entry> items) {
    sendMoveRequest(
        lootDistributor.createBulkOffer(items, ContainerType.TRASH),
        ContainerType.LOOT, ContainerType.TRASH);
  }

  /**
   * Captures the selection when the dialog opens, so confirming later trashes those items even if
   * the selection has changed since.
   */
  private void confirmTrashLoot() {
    Array<UpgradeProto.Entry> selected = extractItems(
        lootPanel.getSelectedSlots());
    BundleText r = new BundleText(resources, "Inventory");
    confirmDialog = DialogFactory.replaceWithMessage(confirmDialog,
        stage, resources, r.get("confirmTrash"), () -> trashItems(selected));
  }

  /**
   * Rejects target slots at or beyond the carry limit. For example, with a limit of 20, slot 19 is
   * accepted and slot 20 gets the alert. The item must also be able to stack with whatever already
   * sits in the target slot.
   */
  private void moveToBackpack(UpgradeProto.Entry item,
                              UpgradeProto.Entry target, int slot) {
    if (slot >= InventoryUtils.getCarryLimit(manager)) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    Items catalog = tracker.getData().getItems();
    if (!ItemUtils.canStack(item, target, catalog)) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    sendMoveToBackpack(item, slot);
  }

  /**
   * Shown only when nothing is selected and the level gate passes. It is enabled only if manager
   * holds item entries.
   */
  private void addSetEquipmentHotkeyButton() {
    if (hasAnySelection()) {
      return;
    }
    if (!LevelGate.hasRequiredLevel(manager)) {
      return;
    }
    BundleText r = new BundleText(resources, "Inventory");
    Skin skin = resources.getSkin();
    PressableButton setHotkeyButton =
        new PressableButton(skin, "short_button");
    setHotkeyButton.setContent(
        new Image(skin.getRegion("icon_equipment_set")),
        new Label(r.get("setEquipmentSetHotkey"), skin, "small"));
    setHotkeyButton.setName("setEquipmentSetHotkeyButton");
    setHotkeyButton.setEnabled(!manager.getItemEntries().isEmpty());
    setHotkeyButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        setEquipmentSetHotkey();
      }
    });
    actionsTable.add(setHotkeyButton).padTop(4f).row();
  }

  /**
   * Asks ItemUtils for a backpack slot within the carry limit that can take the item. A result of
   * -1 means none was found, and the user gets the backpack-full alert.
   */
  private void unequipToBackpack() {
    UpgradeProto.Entry toUnequip = equipmentPanel.getSelectedSlot().getItem();
    Items catalog = tracker.getData().getItems();
    int carryLimit = InventoryUtils.getCarryLimit(manager);
    int freeSlot = ItemUtils.findSlotFor(
        manager.getItemMap(), carryLimit, toUnequip, catalog);
    if (freeSlot == -1) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(r.get("backpackIsFull")));
      return;
    }
    sendMoveToBackpack(toUnequip, freeSlot);
  }

  /**
   * Adds both global loot buttons only when nothing is selected anywhere. Both are disabled when
   * the loot reserve is empty. Trash all asks for confirmation first, while pick up all sends at
   * once.
   */
  private void addPickUpAndTrashButtons(BundleText r) {
    if (hasAnySelection()) {
      return;
    }
    Skin skin = resources.getSkin();
    PaletteButton pickUpAllButton = ButtonFactory.shortButton(
        r.get("pickUpAll"), skin);
    pickUpAllButton.setName("pickUpAllButton");
    PaletteButton trashAllButton = ButtonFactory.shortDestructiveButton(
        r.get("trashAll"), skin);
    trashAllButton.setName("trashAllButton");
    actionsTable.add(pickUpAllButton).padTop(4f).row();
    actionsTable.add(trashAllButton).padTop(4f).row();
    boolean isEmpty = manager.getReserve().isEmpty();
    pickUpAllButton.setDisabled(isEmpty);
    trashAllButton.setDisabled(isEmpty);
    pickUpAllButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        pickUpAll();
      }
    });
    trashAllButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        confirmTrashAll();
      }
    });
  }

  /**
   * Rebuilds the equipment map keyed by each entry's slot, not by its item id. Two entries
   * with the same slot keep only the last one put.
   */
  private void refreshItemsBySlot() {
    itemsBySlot.clear();
    for (ItemEntry entry : manager.getItemEntries().values()) {
      UpgradeProto.Entry item = entry.build();
      itemsBySlot.put(item.getSlot(), item);
    }
  }

  /**
   * With one selected backpack item, the item-specific buttons come first. The to-loot button is
   * added for any non-empty selection.
   */
  private void addBackpackActions() {
    Array<ItemSlot> selected = backpackPanel.getSelectedSlots();
    if (selected.isEmpty()) {
      return;
    }
    BundleText r = new BundleText(resources, "Inventory");
    if (selected.size == 1) {
      addBackpackItemButtons(r);
    }
    addToLootButton(r);
  }

  /**
   * Dispatches on the item's category. Categories other than food, teleport and action do nothing.
   */
  private void useBackpackItem() {
    ItemSlot slot = backpackPanel.getSelectedSlot();
    UpgradeProto.Entry item = slot.getItem();
    Items catalog = tracker.getData().getItems();
    ItemProto.Item entry = catalog.get(item.getItemId());
    if (entry.getTypeCase() == ItemProto.Item.Category.FOOD) {
      itemUseHandler.consumeItem(item);
      return;
    }
    if (entry.getTypeCase() == ItemProto.Item.Category.TELEPORT) {
      itemUseHandler.useTeleport(item);
      return;
    }
    if (entry.getTypeCase() == ItemProto.Item.Category.ACTION) {
      itemUseHandler.queueItem(item);
      return;
    }
  }

  private void addToLootButton(BundleText r) {
    Skin skin = resources.getSkin();
    Actor actionButton = ButtonFactory.shortSecondaryButton(r.get("toLoot"), skin);
    actionButton.setName("toLootButton");
    actionButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        moveAllToLoot();
      }
    });
    actionsTable.add(actionButton).padTop(4f).row();
  }

  /**
   * Adds the deliver button only when questRegistry finds a quest for the selected loot item.
   * Delivering goes through upgradeLootItem.
   */
  private void addDeliverButton(BundleText r) {
    ItemSlot slot = lootPanel.getSelectedSlot();
    Items catalog = tracker.getData().getItems();
    ItemProto.Item entry = catalog.get(slot.getItem().getItemId());
    QuestProto.Quest quest = questRegistry.findByItemId(entry.getId());
    if (quest != null) {
      Actor deliverButton =
          createDeliverButton(r, quest.getTask(), this::upgradeLootItem);
      actionsTable.add(deliverButton).padTop(4f).row();
    }
  }

  private void addDropButton(BundleText r) {
    Skin skin = resources.getSkin();
    Actor dropButton = ButtonFactory.shortSecondaryButton(r.get("drop"), skin);
    dropButton.setName("dropButton");
    dropButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        dropItem();
      }
    });
    actionsTable.add(dropButton).padTop(4f).row();
  }

  private void addEquipmentActions() {
    addUnequipButton();
    addSetEquipmentHotkeyButton();
  }

  /**
   * One selected loot item gets deliver, pick up, drop and trash. Several selected items get only
   * pick up and trash. No selection adds neither group. The global buttons are tried afterwards in
   * every case.
   */
  private void rebuildLootActions() {
    BundleText r = new BundleText(resources, "Inventory");
    Array<ItemSlot> selected = lootPanel.getSelectedSlots();
    int size = selected.size;
    if (size == 1) {
      addSingleLootButtons(r);
    } else if (size > 1) {
      addMultiLootButtons(r);
    }
    addPickUpAndTrashButtons(r);
  }

  private void addMultiLootButtons(BundleText r) {
    addPickUpButton(r);
    addTrashButton(r);
  }

  private void addSingleLootButtons(BundleText r) {
    addDeliverButton(r);
    addPickUpButton(r);
    addDropButton(r);
    addTrashButton(r);
  }

  private void addPickUpButton(BundleText r) {
    Skin skin = resources.getSkin();
    Actor pickUpButton = ButtonFactory.shortButton(r.get("pickUp"), skin);
    pickUpButton.setName("pickUpButton");
    pickUpButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        pickUpLoot();
      }
    });
    actionsTable.add(pickUpButton).padTop(4f).row();
  }

  /**
   * Creates all four buttons up front but adds each only under its own condition.
   */
  private void addBackpackItemButtons(BundleText r) {
    ItemSlot slot = backpackPanel.getSelectedSlot();
    Skin skin = resources.getSkin();
    Items catalog = tracker.getData().getItems();
    ItemProto.Item backpackItem = catalog.get(slot.getItem().getItemId());
    Actor equipBtn = ButtonFactory.shortButton(r.get("equip"), skin);
    equipBtn.setName("equipItemButton");
    Actor useBtn = ButtonFactory.shortButton(r.get("use"), skin);
    useBtn.setName("useItemButton");
    Actor hotkeyBtn = ButtonFactory.shortButton(r.get("setHotkey"), skin);
    hotkeyBtn.setName("setHotkeyButton");
    Actor albumBtn = ButtonFactory.shortSensitiveButton(r.get("addToAlbum"), skin);
    albumBtn.setName("addToAlbumButton");
    equipBtn.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        equipSelected();
      }
    });
    useBtn.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        useBackpackItem();
      }
    });
    hotkeyBtn.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        setHotkey();
      }
    });
    albumBtn.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        addToAlbum();
      }
    });
    QuestProto.Quest itemQuest = questRegistry.findByItemId(backpackItem.getId());
    if (itemQuest != null) {
      Actor deliverButton = createDeliverButton(
          r, itemQuest.getTask(), this::upgradeBackpackItem);
      actionsTable.add(deliverButton).padTop(4f).row();
    }
    // The album button appears only for items with a card whose id is not already in the manager's
    // filter set.
    if (backpackItem.hasCard()) {
      ItemFilter cardSet = manager.getSkipCountdown();
      if (!cardSet.getItemIds().contains(backpackItem.getId())) {
        actionsTable.add(albumBtn).padTop(4f).row();
      }
    }
    // The equip and use buttons glow only when the selected item matches the manager's highlighted
    // item on both id and slot, and the setting allows it.
    boolean repeated = isSameItem(manager.getSelectedItem(), slot.getItem());
    HighlightContainer<Actor> equipContainer = new HighlightContainer<>(false, resources);
    equipContainer.setName("equipItemAnimatedContainer");
    equipContainer.setActor(equipBtn);
    if (repeated && settings.isHighlightRewardItems()) {
      equipContainer.setMode(InterfaceProto.Effect.EffectKind.GLOW);
    }
    HighlightContainer<Actor> useContainer = new HighlightContainer<>(false, resources);
    useContainer.setName("useItemAnimatedContainer");
    useContainer.setActor(useBtn);
    if (repeated && settings.isHighlightRewardItems()) {
      useContainer.setMode(InterfaceProto.Effect.EffectKind.GLOW);
    }
    // The use/equip button is offered only for a valid slot. Equipment and action items use the
    // wrapper that can glow. Food and teleport items use the plain use button. Other categories
    // get no button here.
    if (slot.isValid()) {
      switch (backpackItem.getTypeCase()) {
        case EQUIPMENT:
          actionsTable.add(equipContainer).padTop(4f).row();
          break;
        case FOOD:
        case TELEPORT:
          actionsTable.add(useBtn).padTop(4f).row();
          break;
        case ACTION:
          actionsTable.add(useContainer).padTop(4f).row();
          break;
      }
    }
    // The hotkey button appears for any item that has one of the four usable kinds, even when the
    // slot is not valid.
    if (backpackItem.hasFood() || backpackItem.hasEquipment()
        || backpackItem.hasTeleport() || backpackItem.hasAction()) {
      actionsTable.add(hotkeyBtn).padTop(4f).row();
    }
  }

  private void addUnequipButton() {
    ItemSlot slot = equipmentPanel.getSelectedSlot();
    if (slot == null) {
      return;
    }
    BundleText r = new BundleText(resources, "Inventory");
    Skin skin = resources.getSkin();
    Actor unequipButton = ButtonFactory.shortButton(r.get("unequip"), skin);
    unequipButton.setName("unequipButton");
    unequipButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        unequipToBackpack();
      }
    });
    actionsTable.add(unequipButton).padTop(4f).row();
  }

  /**
   * Refused while the filter already holds a selected item. After sending, the filter records a
   * matching card-add request built from the album request's id and quantity, which blocks the
   * next attempt until it is cleared.
   */
  private void addToAlbum() {
    BundleText r = new BundleText(resources, "Status");
    ItemFilter filter = manager.getSkipCountdown();
    if (filter.getSelectedItem() != null) {
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    ItemSlot slot = backpackPanel.getSelectedSlot();
    UpgradeProto.Entry item = slot.getItem();
    CaptchaRequest.AlbumRequest albumRequest = CaptchaRequest.AlbumRequest.newBuilder()
        .setItemId(item.getItemId())
        .setQuantity(item.getSlot())
        .build();
    stageController.send(Envelope.Request.newBuilder()
        .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder().setAlbum(albumRequest)).build());
    filter.setSelectedItem(app.proto3.ServerProto.CardAddRequest.newBuilder().setCardId(albumRequest.getItemId()).setSlot(albumRequest.getQuantity()).build());
  }

  private void addTrashButton(BundleText r) {
    Skin skin = resources.getSkin();
    Actor trashButton = ButtonFactory.shortDestructiveButton(r.get("trash"), skin);
    trashButton.setName("trashButton");
    trashButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        confirmTrashLoot();
      }
    });
    actionsTable.add(trashButton).padTop(4f).row();
  }

  /**
   * Captures the item and catalog when the dialog is built. Confirming equips that item without
   * asking again.
   */
  private void confirmEquipBreakEnergy(ItemSlot slot) {
    BundleText r = new BundleText(resources, "Inventory");
    Items catalog = tracker.getData().getItems();
    String message = r.get("confirmEquipItemWillBreakEnergy");
    UpgradeProto.Entry item = slot.getItem();
    confirmDialog = DialogFactory.replaceWithMessage(confirmDialog,
        stage, resources, message,
        () -> equipWithoutWarning(item, catalog));
  }

  /**
   * Refused while a delivery is pending. Otherwise it caps the delivered count at what the quest
   * still needs, but never below 1.
   */
  private void applyUpgrade(CaptchaRequest.UpgradeRequest.Builder request,
                            UpgradeProto.Entry.Builder entry) {
    if (manager.getPendingDelivery() != null) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    QuestProto.Quest itemQuest = questRegistry.findByItemId(entry.getItemId());
    QuestOuterClass.Quest.QuestProgress questProgress = manager.getQuestProgress().get(itemQuest.getId());
    ProgressProto.QuestState state = questProgress.getQuestState();
    int required = itemQuest.getItemQuest().getRequiredCount();
    // For example, if 10 are required and 7 are already delivered, maxAllowed is 3, so a stack of
    // 5 is sent as 3. If 10 of 10 are already delivered, maxAllowed is still 1.
    int maxAllowed = Math.max(1, required - state.getItemsCount());
    // Narrows the count on the builder that is nested inside request, so the change is carried by
    // the request built and sent below.
    entry.setCount(Math.min(entry.getCount(), maxAllowed));
    stageController.send(Envelope.Request.newBuilder().setAction(
        CaptchaRequest.CosmeticUpdate.newBuilder().setQuestDelivery(
            request.setQuestId(itemQuest.getId()))).build());
    manager.setPendingDelivery(request.build());
  }

  /**
   * Passes the request together with its own nested backpack-item builder, so applyUpgrade's count
   * change lands inside the request.
   */
  private void upgradeBackpackItem() {
    ItemSlot slot = backpackPanel.getSelectedSlot();
    CaptchaRequest.UpgradeRequest.Builder request =
        CaptchaRequest.UpgradeRequest.newBuilder().setBackpackItem(slot.getItem());
    applyUpgrade(request, request.getBackpackItemBuilder());
  }

  private void upgradeLootItem() {
    ItemSlot slot = lootPanel.getSelectedSlot();
    CaptchaRequest.UpgradeRequest.Builder request =
        CaptchaRequest.UpgradeRequest.newBuilder().setLootItem(slot.getItem());
    applyUpgrade(request, request.getLootItemBuilder());
  }

  /**
   * Refused while an equip request is pending. The target is described by the backpack index and
   * the item's equip slot from the catalog.
   */
  private void sendMoveToBackpack(UpgradeProto.Entry item, int toSlot) {
    if (manager.getPendingEquip() != null) {
      BundleText r = new BundleText(resources, "Status");
      manager.showAlert(new AlertBanner(r.get("notPossible"), AlertBanner.Severity.ERROR));
      return;
    }
    Items catalog = tracker.getData().getItems();
    ItemProto.Item entry = catalog.get(item.getItemId());
    ItemsProto.EquipSlotInfo.EquipSlot equipSlot = entry.getEquipment().getSlot();
    CaptchaRequest.EquipRequest equipRequest = CaptchaRequest.EquipRequest.newBuilder()
        .setTarget(CaptchaRequest.EquipRequest.Target.newBuilder().setSlot(
            CaptchaRequest.EquipRequest.Slot.newBuilder().setIndex(toSlot)
                .setEquipSlot(equipSlot).setItemId(entry.getId())))
        .build();
    stageController.send(Envelope.Request.newBuilder()
        .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder().setEquip(equipRequest)).build());
    manager.setPendingEquip(equipRequest);
    // The slot the answer frees (MapMessages.applyLoaded pairs the answer with it).
    manager.setPendingRemovals(app.proto3.ServerProto.ItemRemovals.newBuilder().addRemoval(app.proto3.ServerProto.ItemRemovals.Removal.newBuilder()
        .setTarget(app.proto3.ServerProto.ItemRemovals.ItemRemoval.newBuilder().setId(equipSlot.getNumber()))).build());
  }

  /**
   * Hides any open confirmation dialog and the hotkey popup, so neither stays visible after the
   * screen closes.
   */
  @Override
  protected void onClosed() {
    super.onClosed();
    if (confirmDialog != null) {
      confirmDialog.hide();
    }
    sessionTracker.hidePopup();
  }

  /**
   * On a reopen where the content was already on a stage, it only notifies containerManager.
   * Otherwise it clears all selections, rebuilds the buttons and lets ItemUseHelper act on the
   * backpack grid.
   */
  @Override
  protected void onOpened() {
    super.onOpened();
    if (wasOnStage) {
      containerManager.update(this);
    } else {
      refreshAll();
      ItemUseHelper.useFirstItem(backpackPanel, resources, settings);
    }
  }

  @Override
  protected void onOpening() {
    super.onOpening();
    // Remembers whether the content was on a stage before this opening. onOpened uses this to
    // choose between notifying the navigator and resetting the selection.
    Actor content = getWindow();
    wasOnStage = (content != null && content.getStage() != null);
  }

  /**
   * Creates the three grids and all labels, then lays them out. Equipment and loot form the left
   * column, the backpack is in the middle, and the actions and gold readouts sit on the right. The
   * fields assigned here are the ones every other method uses.
   */
  @Override
  protected Actor buildContent() {
    BundleText r = new BundleText(resources, "Inventory");
    Skin skin = resources.getSkin();
    Atlas atlas = tracker.getAssets().getItems();

    ItemSlotListener equipmentSlotListener = createEquipmentListener();
    // The equipment grid has one slot fewer than the constants in values(). For example, 9
    // constants give 8 slots, laid out in rows of 4.
    SlotSettings equipmentSettings = new SlotSettings()
        .setSlotCount(ItemsProto.EquipSlotInfo.EquipSlot.values().length - 1)
        .setColumns(4)
        .setShowCounts(true);
    Items catalog = tracker.getData().getItems();
    equipmentPanel = new ItemGrid(
        equipmentSettings, atlas, catalog, resources, settings, equipmentSlotListener
    );
    equipmentPanel.setName("equipmentPanel");
    // Only the backpack grid is built with draggable slots here. The loot grid is built by
    // InventoryFactory with its own defaults.
    SlotSettings backpackSlotSettings = new SlotSettings().setDraggable(true);
    ItemDropTarget backpackEntries = InventoryFactory.createBackpackWith(manager, stageController, tracker, resources, settings, createBackpackListener(), backpackSlotSettings);
    backpackPanel = backpackEntries.getContent();
    backpackPanel.setName("backpackPanel");
    Actor backpackScroll =
        InventoryFactory.createScrollPane(backpackEntries, skin);
    backpackScroll.setName("backpackScrollPane");
    Actor backpackSort =
        SortButtons.createSortButtonFor(UpgradeProto.SortRequest.Sort.BACKPACK,
            resources, manager, stageController);

    ItemDropTarget lootEntries = InventoryFactory.createLoot(
        manager, stageController, tracker, resources, settings, createLootListener());
    lootPanel = lootEntries.getContent();
    lootPanel.setName("lootPanel");
    Actor lootScroll = InventoryFactory.createScrollPane(lootEntries, skin);
    lootScroll.setName("lootScrollPane");
    Actor lootSort = SortButtons.createSortButtonFor(
        UpgradeProto.SortRequest.Sort.LOOT,
        resources, manager, stageController);

    Table equipmentTableContainer = new Table();
    equipmentTableContainer.add(new Label(r.get("equipment"), skin, "small")).left().row();
    equipmentTableContainer.add(equipmentPanel);

    Table equipmentContent = new Table();
    equipmentContent.add(energyWidget.build()).width(34f).top().padTop(2f);
    equipmentContent.add(equipmentTableContainer).top();

    Table lootTableContainer = new Table();
    lootTableContainer.add(new Label(r.get("loot"), skin, "small"))
        .left().expandX().bottom();
    lootTableContainer.add(lootSort).row();
    lootTableContainer.add(lootScroll).prefHeight(212f).colspan(2).growY().row();

    Table leftSideContent = new Table();
    leftSideContent.add(equipmentContent).padBottom(4f).row();
    leftSideContent.add(lootTableContainer).growY();

    Table backpackTableContainer = new Table();
    backpackTableContainer.add(new Label(r.get("backpack"), skin, "small"))
        .left().expandX().bottom();
    backpackTableContainer.add(backpackSort).row();
    backpackTableContainer.add(backpackScroll).prefHeight(404f).colspan(2).growY();

    Table centerContent = new Table();
    centerContent.add(leftSideContent).growY();
    centerContent.add(backpackTableContainer).padLeft(8f)
        .growY();

    actionsTable = new Table();

    goldLabel = new CoinLabel(skin, "small");
    goldLabel.setName("goldLabel");

    // Starts at "0" and is updated only when lootHint reports a change in isReady.
    lootValueLabel = new Label("0", skin, "tiny");
    lootValueLabel.setName("lootValueGoldLabel");
    Table lootValueRow = new Table();
    lootValueRow.add(new Label(r.get("lootValue"), skin, "tiny"))
        .padRight(4f);
    lootValueRow.add(lootValueLabel).expandX().left().row();

    Table rightSideContent = new Table();
    rightSideContent.add(actionsTable).expandY().top().row();
    rightSideContent.add(new RuleWidget(skin)).growX().pad(10f).row();
    rightSideContent.add(new Label(r.get("depositedGold"),
            skin, "tiny")).expandX().left().row();
    rightSideContent.add(CoinsLabelFactory.wrapWithIcon(goldLabel, resources,
        CoinsLabelFactory.CoinType.GOLD)).row();
    rightSideContent.add(lootValueRow).growX().row();

    Table mainContent = new Table();
    mainContent.add(centerContent).growY();
    mainContent.add(new RuleWidget(skin)).expandY().fillY().pad(10f);
    mainContent.add(rightSideContent).prefWidth(149f).growY();
    return mainContent;
  }

  @Override
  protected String getTitle() {
    return "inventory";
  }

  @Override
  protected String getName25() {
    BundleText r = new BundleText(resources, "Inventory");
    return r.get("title");
  }

  /**
   * Runs a full refresh and returns whether any grid changed. refreshItemsBySlot must come first
   * because slotUpdater.refresh reads itemsBySlot. The quest flag is read once and passed to all
   * three grid updates.
   */
  @Override
  protected boolean isReady() {
    sessionTracker.hideDialog();
    refreshItemsBySlot();
    ItemMap backpack = manager.getItemMap();
    ItemMap loot = manager.getReserve();
    boolean questChanged = questHint.refreshChanged();
    boolean equipmentDirty = slotUpdater.refresh(itemsBySlot, equipmentPanel,
        equipmentTextures, questChanged);
    // The energy widget is refreshed only when the energy watcher reports a change, independent of
    // the grids.
    if (energyHint.refreshChanged()) {
      energyWidget.refresh();
    }
    boolean backpackDirty = slotUpdater.updateSlots(backpack, backpackPanel,
        questCounts, backpackTextures, questChanged);
    boolean lootDirty = slotUpdater.updateSlots(loot, lootPanel,
        questLevels, lootTextures, questChanged);

    boolean dirty = equipmentDirty || backpackDirty || lootDirty;
    // The buttons and drop links are rebuilt only when at least one grid changed, which keeps the
    // current selection's buttons in place on an idle refresh.
    if (dirty) {
      rebuildActionButtons();
      linkPanels();
    }
    goldLabel.setValue(manager.getGold());
    // Recomputes the total sell value of the loot reserve only when the loot watcher reports a
    // change. For example, a total of 1234567 is shown in grouped form by TextFormats.
    if (lootHint.refreshChanged()) {
      long lootValue = ItemValueCalculator.sumSellValue(
          manager.getReserve().values(), false, tracker);
      lootValueLabel.setText(TextFormats.toGroupedString(lootValue));
    }
    return dirty;
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_inventory"));
  }
}
