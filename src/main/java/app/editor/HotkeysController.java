/*
 * Drives an on-screen bar of hotkey slots, each holding an Action2, and keeps them in step with
 * the player's saved list of progress events. init() must run first, because it creates the bar
 * that every other public method uses. update() runs once per frame: it mirrors edit mode, adds
 * slots for new events, refreshes counts, cooldown radials, highlight and visibility, and then
 * re-fires slots that are held or tracked. Touches and key presses fire a slot's action outside
 * edit mode. In edit mode, touches drag, snap or remove slots instead, and each change is written
 * back into the slot's action and then saved.
 */
package app.editor;

import app.action.ActionProto.Action2;
import app.action.ActionProto.Attributes;
import app.card.CardProto;
import gamedata.Items;
import app.client.ItemBuilders;
import app.client.KeyNames;
import app.client.PlayerSettings;
import app.client.StatComparisons;
import app.client.VibrationFeedback;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import app.items.LevelConfigProto;
import app.messages.ItemProto;
import app.model.Progress;
import app.proto3.UpgradeProto;
import app.resources4.ResourceManager;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.InteractionStarter;
import app.ui.ItemCollector;
import app.ui.SpellCaster;
import app.ui.StatusSender;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import app.ui.items.ItemUtils;
import app.ui5.ConfirmListener;
import app.ui5.EquipActions;


import app.context.GameContext;

import app.timing.RadialState;

import details.DetailsTable;
import details.EquipmentSetTable;
import details.ItemDetailsTooltip;
import details.ItemInfoPanel;
import details.PetPanel;
import details.SpellDetailsInput;
import details.SpellDetailsPanel;

import game.net.TimedClient;

import widgets3.ChangeHandler;
import widgets3.SelectionAction;

import spells.SpellsOuterClass;

import app.skin.DefaultSkinStyle;

import hotkeys.DoubleTapTimer;
import hotkeys.EventDispatcher;
import hotkeys.HotkeyBar;
import hotkeys.HotkeySlot;
import hotkeys.TargetPicker;
import hotkeys.PadUtils;
import hotkeys.SlotAvailability;
import hotkeys.SlotChain;
import hotkeys.SlotEntry;
import hotkeys.TimedEntityTracker;
import hotkeys.TriggerScanner;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;
import com.badlogic.gdx.utils.Array;

public class HotkeysController {
   /**
    * Stays null until init() runs. update, clearHotkeys, removeHotkey and addHotkey all call into
    * it.
    */
   private HotkeyBar stack;
   /**
    * Mirrors player.isEditMode() as of the last refreshEditMode call, so the listeners act on the
    * value from the latest update.
    */
   private boolean editMode;
   /**
    * Holds the detailed-attributes setting seen by the last refreshPassiveState. If the setting is
    * toggled, every slot is redrawn even when the watchers report no change.
    */
   private boolean wasActive;
   private final ResourceManager context;
   private final GameWorld player;
   private final TimedClient stageSource;
   private final GameContext tracker;
   private final PlayerSettings settings;
   private final DialogManager dialogStack;
   private final EventDispatcher dispatcher;
   private final VibrationFeedback vibration;
   private final Stage stage;
   /**
    * Slots in the order they were added. saveHotkeys writes the progress events in this order, and
    * the same instance is passed to the TriggerScanner and SlotChain constructors.
    */
   private final Array<HotkeySlot> hotkeys;
   /**
    * Holds one entry for each pointer currently held down on a slot. activatePressedSlots re-fires
    * each of them every frame as a non-user activation.
    */
   private final Array<SlotEntry> pressedSlots;
   /**
    * Watches the backpack and both exhaustion properties. Its refreshChanged result decides
    * whether refreshPassiveState redraws the slots.
    */
   private final WatcherSet watchers;
   private final SpellCaster spellCaster;
   private final EquipActions equipActions;
   private final TargetPicker itemLookup;
   private final TriggerScanner slotUpdater;
   private final ItemCollector itemCollector;
   private final SlotAvailability availability;
   private final SlotChain slotChain;
   private final TimedEntityTracker slotTracker;
   private final DoubleTapTimer doubleTap;

   public HotkeysController(ConfigBuilder config, EventDispatcher dispatcher, VibrationFeedback vibration, Stage stage) {
      this.context =  config.getAssets();
      this.player = config.getPlatform();
      this.stageSource = config.getStageSource();
      this.tracker = config.getTracker();
      this.settings = config.getSettings();
      this.dialogStack = config.getDialogStack();
      this.dispatcher = dispatcher;
      this.vibration = vibration;
      this.stage = stage;
      this.hotkeys = new Array<>();
      this.pressedSlots = new Array<>();
      this.watchers = new WatcherSet(
            player,
            WatcherSet.Property.BACKPACK,
            WatcherSet.Property.PASSIVE_EXHAUSTION,
            WatcherSet.Property.AGGRESIVE_EXHAUSTION
      );
      this.spellCaster = new SpellCaster(context, player, stageSource, settings);
      this.equipActions = new EquipActions(context, player, stageSource);
      this.itemLookup = new TargetPicker(player);
      this.slotUpdater = new TriggerScanner(player, tracker, context, settings, hotkeys);
      this.itemCollector = new ItemCollector();
      this.availability = new SlotAvailability(player);
      this.slotChain = new SlotChain(hotkeys);
      this.slotTracker = new TimedEntityTracker();
      this.doubleTap = new DoubleTapTimer();
   }

   private Action createPlaceAction(HotkeySlot slot) {
      return new Action() {
         @Override
         public boolean act(float delta) {
            // Wait until no dialog is open before showing the hint
            if (HotkeysController.this.dialogStack.getCurrent() != null)
               return false;

            GestureHints.showClick(slot.getBackground(), context, settings);
            return true;
         }
      };
   }

   private ClickListener createClickListener(HotkeySlot slot) {
      return new ClickListener() {
         // Remembers this listener's last entry, so a new press replaces the old one in
         // pressedSlots instead of adding a second.
         private SlotEntry entry;

         @Override
         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // If the base listener rejects the press, nothing is activated or recorded.
            if (!super.touchDown(event, x, y, pointer, button))
               return false;

            vibration.vibrateIfEnabled();
            // Outside edit mode a press fires the slot at once as user-initiated. In edit mode the
            // entry is still recorded, but activatePressedSlots skips it.
            if (!editMode)
               activate(slot, true);

            // On the first press entry is null, so nothing matches and nothing is removed.
            pressedSlots.removeValue(entry, true);
            entry = new SlotEntry(slot, pointer, button);
            pressedSlots.add(entry);
            return true;
         }

         @Override
         public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            pressedSlots.removeValue(entry, true);
            super.touchUp(event, x, y, pointer, button);
         }
      };
   }

   private PatchedActorGestureListener createGestureListener(HotkeySlot slot) {
      PatchedActorGestureListener gesture = new PatchedActorGestureListener() {
         @Override
         public boolean longPress (Actor actor, float x, float y) {
            // Every long press is reported as handled.
            return true;
         }

         @Override
         public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
            super.pan(event, x, y, deltaX, deltaY);
            if (!editMode)
               return;

            // The slot moves twice as far as the pointer: a pan of 4 by -3 shifts it by 8 by -6.
            stack.offsetSlot(slot, deltaX * 2f, deltaY * 2f);
         }

         @Override
         public void panStop(InputEvent event, float x, float y, int pointer, int button) {
            super.panStop(event, x, y, pointer, button);
            if (!editMode)
               return;

            if (settings.isHotkeysGridEnabled())
               stack.snapSlot(slot);

            context.getSkin().get(DefaultSkinStyle.class).playSound("hotkey_placement");
         }

         @Override
         public void tap(InputEvent event, float x, float y, int pointer, int button) {
            super.tap(event, x, y, pointer, button);
            // Outside edit mode a tap does nothing here, because touchDown has already activated
            // the slot.
            if (editMode)
               showRemoveDialog(slot);
         }

         @Override
         public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Runs at the end of each touch in edit mode, taps included. The slot's current
            // padding is written into its action, and all slots are saved.
            if (editMode) {
               storeSlotPosition(slot);
               saveHotkeys();
            }
         }
      };
      // A long press takes 0.35 seconds. The tap square is small, so slight movement counts as a
      // pan rather than a tap.
      gesture.getGestureDetector().setLongPressSeconds(0.35f);
      gesture.getGestureDetector().setTapSquareSize(5f);
      return gesture;
   }

   /**
    * Pairs owner id i with kind entry i. The kind must therefore have an entry for every owner
    * index up to getIdCount().
    */
   private Array<UpgradeProto.Entry> toInventoryItems(Action2 action) {
      Array<UpgradeProto.Entry> array = new Array<>();
      for (int i = 0; i < action.getOwner().getIdCount(); i++)
         array.add(buildItemEntry(action.getKind().getEntry(i), action.getOwner().getId(i)));

      return array;
   }

   private ChangeHandler createDragListener(HotkeySlot slot) {
      // Action kinds with no details panel get no drag handler, and attachListeners skips the
      // null.
      DetailsTable<?> details = createSlotSource(slot.getHotkey());
      if (details == null)
         return null;

      // A long press passes to the base handler only in edit mode. Otherwise it returns false.
      ChangeHandler handler = new ChangeHandler(details, callback -> bindSlot(details, callback)) {
         @Override
         public boolean longPress(Actor actor, float x, float y) {
            if (!editMode)
               return false;

            return super.longPress(actor, x, y);
         }
      };
      handler.setStage(stage);
      return handler;
   }

   private DetailsTable<?> createSlotSource(Action2 action) {
      // Chooses a panel by the action's id case. Each panel receives a lambda that rebuilds its
      // input from the action when invoked. Any other case returns null.
      switch (action.getIdCase()) {
         case ITEM_ID -> {
            return new ItemDetailsTooltip(player, context, tracker, settings, () -> this.getItemEntry(action));
         }
         case SPELL_ID -> {
            return new SpellDetailsPanel(context, settings, () -> this.getSpellInput(action));
         }
         case PET_ID -> {
            return new PetPanel(player, context, tracker, settings, () -> this.getPetCard(action), false);
         }
         case MOUNT_ID -> {
            return new ItemInfoPanel(context, settings, () -> this.getLevelDefinition(action));
         }
         case EQUIPMENT_SET -> {
            return new EquipmentSetTable(player, context, tracker, settings, () -> this.getEquipmentItems(action));
         }
         default -> {
            return null;
         }
      }
   }

   /**
    * Each item in an equipment set is shown as a single piece (count 1) carrying the stats
    * built from its detail.
    */
   private static UpgradeProto.Entry buildItemEntry(Action2.Detail detail, int index) {
      UpgradeProto.UpgradeInfo.EquipmentAttributes stats = StatComparisons.toItemStats(detail);
      // The value passed in as index becomes the entry's item id.
      return UpgradeProto.Entry.newBuilder()
         .setItemId(index)
         .setCount(1)
         .setAttributes(UpgradeProto.UpgradeInfo.newBuilder()
            .setEquipmentAttributes(stats))
         .build();
   }

   /**
    * The entry is built from the action plus the total of all matching stacks in the player's item
    * map.
    */
   private UpgradeProto.Entry findItemEntry(Action2 action) {
      return ItemBuilders.createItemFromEntry(action, this.countOwnedItems(action.getItemId(), action.getTarget()));
   }

   /**
    * The sum adds each matching entry's count, not the number of entries. With two matching
    * stacks holding 3 and 4 the result is 7.
    */
   private int countOwnedItems(int itemId, Action2.Info target) {
      int count = 0;
      // Checks every entry in the map. With no match the total is 0, which refreshUsable treats as
      // a missing item.
      for (UpgradeProto.Entry entry : player.getItemMap().values()) {
         if (ItemBuilders.matchesItem(entry, itemId, target))
            count += entry.getCount();
      }
      return count;
   }

   private LevelConfigProto.LevelDefinition getSpellInfo(Action2 action) {
      // Reads the mounts table keyed by the action's mount id, whatever the method's name says.
      return tracker.getData().getMounts().get(action.getMountId());
   }

   private CardProto.Card getPetInfo(Action2 action) {
      return tracker.getData().getPets().get(action.getPetId());
   }

   private SpellDetailsInput getSpellData(Action2 action) {
      // Pairs the player's own entry with the spell's data, looked up by spell id.
      return new SpellDetailsInput(
              player.getPlayer(),
              tracker.getData().getSpells().get(action.getSpellId())
      );
   }

   private boolean isAlreadyHotkeyed(Action2 action) {
      for (HotkeySlot slot : hotkeys) {
         // Uses Action2.equals, so an event equal to an existing slot's action is not added again.
         // saveHotkeys writes the slot actions back as the events, so the two stay equal after a
         // position change.
         if (slot.getHotkey().equals(action))
            return true;
      }
      return false;
   }

   private static void bindSlot(DetailsTable details, SelectionAction.SelectionCallback callback) {
      details.refresh(callback::run);
   }

   /**
    * This method and the next four only forward to the lookups above. They are the targets of the
    * lambdas in createSlotSource.
    */
   private UpgradeProto.Entry getItemEntry(Action2 action) throws Exception {
      return this.findItemEntry(action);
   }

   private SpellDetailsInput getSpellInput(Action2 action) throws Exception {
      return this.getSpellData(action);
   }

   private CardProto.Card getPetCard(Action2 action) throws Exception {
      return this.getPetInfo(action);
   }

   private LevelConfigProto.LevelDefinition getLevelDefinition(Action2 action) throws Exception {
      return this.getSpellInfo(action);
   }

   private Array getEquipmentItems(Action2 action) throws Exception {
      return this.toInventoryItems(action);
   }

   private void attachListeners(HotkeySlot slot) {
      // Gesture, click and optional drag listeners all go on the frame table, in that order.
      Table clickTarget = slot.getFrameTable();
      clickTarget.addListener(this.createGestureListener(slot));
      clickTarget.addListener(this.createClickListener(slot));

      ChangeHandler handler = this.createDragListener(slot);
      if (handler != null)
         clickTarget.addListener(handler);
   }

   private void removeHotkey(HotkeySlot slot) {
      // Removes by identity, then saves, so the progress events no longer contain this slot's
      // action.
      hotkeys.removeValue(slot, true);
      stack.removeSlot(slot);
      saveHotkeys();
   }

   private void checkDiscardedStatus() {
      Progress progress = player.getProgress();
      // The complete flag is consumed: it is cleared and a cast packet is sent once, and later
      // frames do nothing until it is set again.
      if (progress.isComplete()) {
         progress.setComplete(false);
         PadUtils.sendCastPacket(player, settings);
      }
   }

   private boolean useMount(int itemId, boolean checkDoubleTap) {
      // The user-initiated flag is passed to the double-tap check. A true result stops the action
      // before ownership is checked.
      if (doubleTap.isDoubleTap(checkDoubleTap))
         return false;

      if (!player.getMounts().contains(itemId)) {
         BundleText texts = new BundleText(context, "Status");
         player.showAlert(new AlertBanner(texts.get("mountNotOwned"), AlertBanner.Severity.ERROR));
         return false;
      }

      LevelConfigProto.LevelDefinition mountLevel = tracker.getData()
            .getMounts()
            .get(itemId);
      // Only an owned mount reaches here. Its level definition is read from the mounts table by
      // the same id.
      return InteractionStarter.tryStartInteraction(mountLevel, player, context, stageSource);
   }

   private boolean usePet(int itemId, boolean checkDoubleTap) {
      if (doubleTap.isDoubleTap(checkDoubleTap))
         return false;

      if (!player.getPageEntries().containsKey(itemId)) {
         BundleText texts = new BundleText(context, "Status");
         player.showAlert(new AlertBanner(texts.get("petNotOwned"), AlertBanner.Severity.ERROR));
         return false;
      }
      // Ownership is checked against the page entries' keys before the status is sent.
      return StatusSender.sendStatus(itemId, player, context, stageSource, itemCollector);
   }

   private boolean useSpellSet(Action2.IdList ids, Action2.Kind kind, boolean checkDoubleTap) {
      if (doubleTap.isDoubleTap(checkDoubleTap))
         return false;

      Array<UpgradeProto.Entry> entries = new Array<>();
      // All or nothing on usability: one unusable item shows an alert and equips none. Items the
      // picker cannot find are skipped silently.
      for (int i = 0; i < ids.getIdCount(); i++) {
         if (!collectSpellItem(ids, kind, i, entries))
            return false;
      }

      // If every id was skipped, nothing is equipped and the activation counts as unused.
      if (entries.isEmpty())
         return false;

      return equipActions.equipItems(entries, tracker.getData().getItems());
   }

   private void saveHotkeys() {
      Progress progress = player.getProgress();
      // The list is rebuilt from scratch on every save, so the events always follow the current
      // slots and their order.
      progress.getEvents().clear();
      for (HotkeySlot slot : hotkeys)
         progress.getEvents().add(slot.getHotkey());

      PadUtils.sendCastPacket(player, settings);
   }

   private void showRemoveDialog(HotkeySlot slot) {
      ConfirmListener listener = new ConfirmListener() {
         @Override
         public void onAccept() {
            refreshHotkey(slot);
            saveHotkeys();
         }

         @Override
         public void onDecline() {
            removeHotkey(slot);
         }
      };
      dispatcher.showConfirm(slot, listener);
   }

   private void refreshEditMode() {
      // Runs only when the mode changes, so flashing and hints are set once per switch rather than
      // every frame.
      if (editMode == player.isEditMode())
         return;

      editMode = player.isEditMode();
      for (HotkeySlot slot : hotkeys) {
         slot.setFlashing(editMode);
         // Only slots whose action flag is set get the drag hint. storeSlotPosition clears that
         // flag once a slot has been placed.
         if (editMode && slot.getHotkey().getFlag())
            GestureHints.showClickDrag(slot.getBackground(), context, settings);
      }
   }

   private void refreshHotkey(HotkeySlot slot) {
      Action2 action = slot.getHotkey();
      slot.setKeyText(KeyNames.normalizeKeyName(action));
      slot.setConditionView(settings.isShowDetailedItemAttributes(), context);
      // The highlight is reset to false here. refreshUsable sets it again on every update.
      slot.setHighlighted(false);
      slot.updateLinkIcons();

      if (action.hasItemId())
         refreshItemCount(slot);
      else if (action.hasSpellId())
         refreshSpellCharges(slot);
   }

   private void refreshUsable(HotkeySlot slot) {
      Action2 action = slot.getHotkey();
      // Highlighted when the action cannot be used, or when it names an item with a count of 0.
      // For example, a usable item action with nothing owned is still highlighted. The | evaluates
      // both sides.
      boolean isUsable = availability.canUse(action, slotChain.getChain());

      boolean missingItem = action.hasItemId()
            && this.countOwnedItems(action.getItemId(), action.getTarget()) == 0;
      slot.setHighlighted(!isUsable | missingItem);
   }

   private void storeSlotPosition(HotkeySlot slot) {
      Table table = slot.getFrameTable();
      // The padding is cut to an int: a left pad of 120.7 is stored as 120. It goes into the range
      // and cooldown fields of the action.
      int x = (int)table.getPadLeft();
      int y = (int)table.getPadBottom();

      slot.setHotkey(slot.getHotkey()
            .toBuilder()
            .setRange(x).setCooldown(y)
            .setFlag(false)
            .build()
      );
   }

   private void refreshVisibility(HotkeySlot slot) {
      Action2 action = slot.getHotkey();
      String keyName = action.getGroupName();
      Progress progress = player.getProgress();
      // An empty group name never counts as deleted. A non-empty one counts as deleted when it is
      // missing from the progress keys.
      boolean isDeleted = !keyName.isEmpty() && !progress.getKeys().contains(keyName);

      Attributes.Visibility flag = action.getItem().getVisibility();
      // && binds tighter than ||. VISIBLE_IF_CAN_USE hides the slot only while it is highlighted,
      // which is why update runs refreshAllUsable first.
      boolean cannotUse = flag == Attributes.Visibility.ALWAYS_INVISIBLE
            || flag == Attributes.Visibility.VISIBLE_IF_CAN_USE && slot.isHighlighted();
      // Edit mode shows every slot, so hidden or deleted ones can still be arranged.
      slot.setPartsVisible(editMode || !isDeleted && !cannotUse);
   }

   private void refreshPassiveState() {
      boolean active = settings.isShowDetailedItemAttributes();
      // refreshChanged is on the left, so it is called on every update whatever the setting does.
      if (!watchers.refreshChanged() && this.wasActive == active)
         return;

      this.wasActive = active;
      for (HotkeySlot slot : hotkeys)
         refreshHotkey(slot);
   }

   private void refreshAllUsable() {
      for (HotkeySlot slot : hotkeys)
         refreshUsable(slot);
   }

   private void refreshAllVisibility() {
      for (HotkeySlot slot : hotkeys)
         refreshVisibility(slot);
   }

   private void refreshItemCount(HotkeySlot slot) {
      Action2 action = slot.getHotkey();
      slot.setText(Integer.toString(
              this.countOwnedItems(action.getItemId(), action.getTarget())
      ));

      // The count text is always set. The cooldown radial also needs the cooldown setting, a
      // current casting state and a food item.
      if (!settings.isHotkeysCooldownEnabled())
         return;

      ItemProto.Item item = tracker.getData()
            .getItems()
            .get(action.getItemId());

      RadialState radial = player.getCastingState();
      if (radial != null && item.hasFood())
         slot.showRadial(radial.getRemaining(), radial.getDuration());
   }

   private void refreshSpellCharges(HotkeySlot slot) {
      if (!settings.isHotkeysCooldownEnabled())
         return;

      Action2 action = slot.getHotkey();
      SpellsOuterClass.Spell spell = tracker.getData()
            .getSpells()
            .get(action.getSpellId());

      RadialState radial = player.getCastingState();
      // Passive spells show the casting state's radial. All other spells show the idle state's
      // radial.
      if (radial != null && spell.isPassive())
         slot.showRadial(radial.getRemaining(), radial.getDuration());

      RadialState idleRadial = player.getIdleState();
      if (idleRadial != null && !spell.isPassive())
         slot.showRadial(idleRadial.getRemaining(), idleRadial.getDuration());
   }

   private void activate(HotkeySlot slot, boolean userInitiated) {
      // The chain may return a different slot than the one pressed, and the action is taken from
      // that linked slot. A null result ends the activation with no effect.
      HotkeySlot linked = slotChain.tryLink(slot);
      if (linked == null)
         return;

      AlertBanner alert = player.getAlertBanner();
      Action2 action = linked.getHotkey();
      boolean used;
      // The spell branch is decided by casting; it ignores the double-tap flag.
      if (action.hasSpellId())
         used = this.isPlaceable(action.getSpellId());
      else if (action.hasItemId())
         used = this.useItem(action.getItemId(), action.getTarget(), userInitiated);
      else if (action.hasPetId())
         used = this.usePet(action.getPetId(), userInitiated);
      else if (action.hasMountId())
         used = this.useMount(action.getMountId(), userInitiated);
      else if (action.hasEquipmentSet())
         used = this.useSpellSet(action.getOwner(), action.getKind(), userInitiated);
      else
         used = false;

      // Repeated activations keep the previous alert instead of showing a new one
      if (!userInitiated)
         player.showAlert(alert);

      if (userInitiated)
         slotTracker.track(slot);

      // Only a used action advances the chain and starts the double-tap window.
      if (used) {
         slotChain.commit();
         doubleTap.mark();
      }
   }

   private boolean useItem(int itemId, Action2.Info target, boolean checkDoubleTap) {
      // If the picker finds no matching entry, the activation fails without any alert.
      UpgradeProto.Entry entry = itemLookup.pick(itemId, target);
      if (entry == null)
         return false;

      Items items = tracker.getData()
            .getItems();
      ItemProto.Item item = items.get(itemId);
      PlayerEntry playerEntry = player.getPlayer();
      if (!ItemUtils.isUsable(item, playerEntry.getLevel(), playerEntry.getVocation())) {
         BundleText texts = new BundleText(context, "Status");
         player.showAlert(new AlertBanner(texts.get("cannotUseItem")));
         return false;
      }

      // Food is consumed before the double-tap check, so food is never blocked by it. Teleport,
      // queued action and equipment items are checked against it.
      if (item.hasFood())
         return equipActions.consumeItem(entry);

      if (doubleTap.isDoubleTap(checkDoubleTap))
         return false;

      if (item.hasTeleport())
         return equipActions.useTeleport(entry);

      if (item.hasAction())
         return equipActions.queueItem(entry);

      if (item.hasEquipment())
         return equipActions.equipItem(entry, items);

      return false;
   }

   private void activateQueuedSlots() {
      if (editMode)
         return;

      // Each slot still tracked after expire() is fired again as a non-user activation.
      for (HotkeySlot slot : slotTracker.getUnits())
         this.activate(slot, false);
   }

   private void activatePressedSlots() {
      if (editMode)
         return;

      for (SlotEntry entry : pressedSlots)
         this.activate(entry.getSlot(), false);
   }

   private boolean collectSpellItem(Action2.IdList ids, Action2.Kind kind, int index, Array<UpgradeProto.Entry> entries) {
      Items items = tracker.getData().getItems();
      PlayerEntry playerEntry = player.getPlayer();
      int id = ids.getId(index);
      // The usability check comes before the lookup. Returning false here makes useSpellSet
      // abandon the whole set.
      if (!ItemUtils.isUsable(items.get(id), playerEntry.getLevel(), playerEntry.getVocation())) {
         BundleText texts = new BundleText(context, "Status");
         player.showAlert(new AlertBanner(texts.get("cannotUseItem")));
         return false;
      }

      Action2.Detail detail = kind.getEntry(index);
      // The picker receives a location built from detail i of the kind. An entry it cannot find is
      // skipped, but the method still returns true.
      Action2.Info info = Action2.Info.newBuilder().setLocation(detail).build();
      UpgradeProto.Entry entry = itemLookup.pick(id, info);
      if (entry != null)
         entries.add(entry);

      return true;
   }

   private void addHotkey(Action2 action, boolean silent) {
      HotkeySlot slot = new HotkeySlot(action);
      slot.initialize(context, tracker);
      slot.setFlashing(editMode);

      // A silent add skips the flash, the sound and the delayed click hint. init and clearHotkeys
      // use this to rebuild the bar quietly.
      if (!silent)
         setupHotkeyAction(slot);

      hotkeys.add(slot);
      stack.addSlot(slot);

      refreshHotkey(slot);
      attachListeners(slot);
   }

   private void syncHotkeys(boolean silent) {
      Array<Action2> events = player.getProgress().getEvents();
      // Equal sizes are taken to mean the lists already match. This method only adds slots;
      // removing them is left to removeHotkey and clearHotkeys.
      if (events.size == hotkeys.size)
         return;

      for (Action2 action : events) {
         if (!isAlreadyHotkeyed(action))
            this.addHotkey(action, silent);
      }
   }

   private void setupHotkeyAction(HotkeySlot slot) {
      slot.playFlash();
      context.getSkin().get(DefaultSkinStyle.class).playSound("hotkey_placement");
      slot.getBackground().addAction(this.createPlaceAction(slot));
   }

   private boolean isPlaceable(int spellId) {
      // Looks up the spell by id and returns whether casting it succeeded.
      SpellsOuterClass.Spell spell = tracker.getData()
            .getSpells()
            .get(spellId);
      return spellCaster.cast(spell);
   }

   public HotkeyBar getStack() {
      return stack;
   }

   public void clearHotkeys() {
      // Every slot is taken off the bar, then the whole list is rebuilt silently from the progress
      // events.
      for (HotkeySlot slot : hotkeys)
         stack.removeSlot(slot);

      hotkeys.clear();
      syncHotkeys(true);
   }

   public void update() {
      stack.setColor(1f, 1f, 1f, settings.getHotkeysAlpha());
      // The active flag is consumed once, and the bar is rebuilt from the saved events on that
      // frame.
      if (player.getProgress().isActive()) {
         player.getProgress().setActive(false);
         clearHotkeys();
      }

      this.refreshEditMode();
      this.syncHotkeys(false);
      this.checkDiscardedStatus();
      this.refreshPassiveState();
      this.refreshAllUsable();
      this.refreshAllVisibility();
      // Tracked slots older than their time are dropped before this frame's activations run.
      this.slotTracker.expire();
      this.slotUpdater.scan();
      this.activatePressedSlots();
      this.activateQueuedSlots();
   }

   public void init() {
      stack = new HotkeyBar();
      stack.setName("hotkeysStack");
      this.syncHotkeys(true);
   }

   public void onKeyPressed(int keyCode, boolean pressed) {
      // Matches the libGDX name of the key against each slot's label, and every matching slot
      // fires. A release passes false, which fires the slot as a non-user activation.
      String keyName = Input.Keys.toString(keyCode);
      for (HotkeySlot slot : hotkeys) {
         if (slot.getHotkey().getLabel().equals(keyName))
            this.activate(slot, pressed);
      }
   }
}
