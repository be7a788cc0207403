/*
 * Applies server messages to the client's local game state: dispatch looks for the first message
 * field it knows and hands that payload to one private handler. Most handlers that answer a client
 * request first read the pending request kept on the shared GameWorld and clear it, so another can
 * be sent. On a failure result they show an error alert; otherwise they change backpack, bank,
 * loot, quest, unlock or page-entry maps on that same session. These handlers need the request to
 * have been stored on the session before the reply arrives. The clock, event notifier and sync
 * helper are built once in the constructor and reused by every message.
 */
package app.feed;

import app.client.EnumLabelProvider;
import app.client.InventoryUtils;
import app.client.ItemMap;
import app.client.ItemWrapperFactory;
import app.client.ContainerType;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.gameplay.AlertBanner;
import app.gameplay.BouncingParticles;
import app.gameplay.ScrollingLabelGroup;
import app.model.ItemFilter;
import app.model.Loader;
import app.ui.ItemCollector;
import progress.ProgressProto.SavedProgress;
import app.proto3.LoginInfo.AuthMethodCase;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.EntryList;
import app.messages.ItemProto;
import app.proto3.CreatureProto.PageList.PageEntry;
import app.proto3.QuestOuterClass;
import app.proto3.ServerProto.AuraChangeResponse;
import app.proto3.CaptchaRequest.AuraUpdate;
import app.proto3.ServerProto.CardAddRequest;
import app.proto3.ServerProto.CardAddedResponse;
import app.proto3.ServerProto.CardRemovedResponse;
import app.proto3.ServerProto.CurrencyDeductResponse;
import app.proto3.ServerProto.DisplayResponse;
import app.proto3.ServerProto.EquipDone;
import app.proto3.ServerProto.EquipDoneResponse;
import app.proto3.ServerProto.FlagResponse;
import app.proto3.ServerProto.GroomResponse;
import app.proto3.ServerProto.ItemGrantResponse;
import app.proto3.ServerProto.ItemRemovals;
import app.proto3.ServerProto.ItemRemovals.ItemRemoval;
import app.proto3.ServerProto.ItemUseRequest;
import app.proto3.ServerProto.ItemUseResponse;
import app.proto3.ServerProto.ItemsUpdate;
import app.proto3.ServerProto.LightChangeResponse;
import app.proto3.CaptchaRequest.LightColorUpdate;
import app.proto3.CaptchaRequest.Upgrade;
import app.proto3.ServerProto.LinkRollResponse;
import app.proto3.ServerProto.LootCollectResponse;
import app.proto3.ServerProto.LootGrant;
import app.proto3.ServerProto.LootGrantResponse;
import app.proto3.CaptchaRequest.MoveRequest;
import app.proto3.ServerProto.MoveResponse;
import app.proto3.ServerProto.NameColorChangeResponse;
import app.proto3.CaptchaRequest.NameColorUpdate;
import app.proto3.ServerProto.PetNameResponse;
import app.proto3.CaptchaRequest.PetNameRequest;
import app.proto3.CaptchaRequest.PetColorRequest;
import app.proto3.ServerProto.PetRenameResponse;
import app.proto3.ServerProto.ResponseBatch;
import app.proto3.ServerProto.ScoreUpdate;
import app.proto3.ServerProto.ServerMessage;
import app.proto3.ServerProto.SetChoiceResponse;
import app.proto3.ServerProto.SlotGrant;
import app.proto3.ServerProto.SlotGrantResponse;
import app.proto3.ServerProto.SlotRef;
import app.proto3.ServerProto.SlotUpdate;
import app.proto3.ServerProto.SlotUpdateResponse;
import app.proto3.ServerProto.StorageSlotResponse;
import quest.QuestProto;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

/** Translates server messages into local state changes. */
public class MapMessages {

  /**
   * Shared game state: handlers read pending requests from it and write their results back into
   * its maps and fields.
   */
  private final GameWorld session;
  /**
   * Read only in onItemUse, for whether exhaustion is judged by the server.
   */
  private final PlayerSettings source;
  private final BundleText strings;
  /**
   * Receives quest progress in onStorageSlot and rank and score in onScoreUpdate.
   */
  private final WorldSync catalog;
  private final GameContext gameData;
  /**
   * Used only by onLootGrant, to report the reputation gained by each successful grant.
   */
  private final EventNotifier counter;
  /**
   * Does all the container work for link-roll replies; this class only picks the two containers it
   * works on.
   */
  private final SyncHandler chooser;
  /**
   * Supplies the wall-clock time stamped on each received item and is passed to BoostEffects on
   * item use.
   */
  private final Clock tracker;

  /**
   * The label provider is only handed to the EventNotifier and is not kept as a field.
   */
  public MapMessages(GameWorld session, PlayerSettings source,
      BundleText strings, EnumLabelProvider labels,
      WorldSync catalog, GameContext gameData) {
    this.session = session;
    this.source = source;
    this.strings = strings;
    this.catalog = catalog;
    this.gameData = gameData;
    this.counter = new EventNotifier(
        strings, labels, session, gameData);
    this.chooser = new SyncHandler(session, strings);
    this.tracker = new Clock();
  }

  private void onCardRemoved(
      CardRemovedResponse response) {
    // The selected slot is read and cleared before the result is checked, so a failed removal also
    // frees the selection.
    ItemFilter filter = session.getSkipCountdown();
    SlotRef slot = filter.getSelectedSlot();
    filter.setSelectedSlot(null);
    if (response.getResult() != CardRemovedResponse.Result.SUCCESSFUL) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    session.showAlert(new AlertBanner(strings.get("cardRemovedFromAlbum")));
    // On success the card's id leaves the album's id set and the server's entry is put back into
    // the backpack at the slot the entry names.
    filter.getItemIds().remove(slot.getCardId());
    Entry entry = response.getEntry();
    InventoryUtils.addItem(session.getItemMap(), entry, entry.getSlot());
  }

  private void onGroomResponse(GroomResponse response) {
    Loader loader = session.getLoader();
    // The pending groom is cleared on every result, so a new groom can be started even after an
    // error.
    loader.setPendingGroom(null);
    if (response.getResult() == GroomResponse.Result.ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    // Only ERROR counts as failure; any other result replaces the loader's item with a copy marked
    // inactive and carrying the server's state.
    ItemProto.Item replacement = loader.getItem().toBuilder().setActive(false).setState(response.getState()).build();
    loader.setItem(replacement);
  }

  private void onStorageSlot(
      StorageSlotResponse response) {
    int storageId = response.getQuestId();
    SavedProgress savedProgress = response.getProgress();
    // The catalog gets the server's progress before the session's local progress for the same id
    // is read.
    catalog.updateProgress(storageId, savedProgress);
    QuestOuterClass.Quest.QuestProgress localProgress = session.getQuestProgress().get(storageId);
    // The quest is set on the session only when it is completed, its reward is not yet claimed and
    // its configured reward lists at least one item; a quest whose reward has no items is skipped.
    if (localProgress.getQuestState().getCompleted()
        && !localProgress.getRewardClaimed()) {
      QuestProto.Quest questConfig = gameData
          .getData().getQuests().get(storageId);
      if (questConfig.getReward().getItemCount() > 0) {
        session.setQuest(questConfig);
      }
    }
  }

  private void onMoveResult(MoveResponse response) {
    MoveRequest request = session.getPendingMove();
    session.setPendingMove(null);
    // Only OTHER_ERROR counts as failure; every other result rebuilds the destination container
    // from the response.
    if (response.getResult() == MoveResponse.Result.OTHER_ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    // The destination stored on the pending request picks the container: the backpack, bank, loot
    // reserve or house vault map. Any other destination leaves all containers as they are.
    switch (request.getDestination()) {
    case BACKPACK:
      replaceItems(session.getItemMap(), response.getItems());
      break;
    case BANK:
      replaceItems(session.getSecondaryItems(), response.getItems());
      break;
    case LOOT:
      replaceItems(session.getReserve(), response.getItems());
      break;
    case HOUSE_VAULT:
      replaceItems(session.getBuildPlan().getEntityById(), response.getItems());
      break;
    default:
      break;
    }
  }

  private void onSetChoice(SetChoiceResponse response) {
    session.setChoice(response.getChoice());
  }

  private void onItemUse(ItemUseResponse response) {
    // Pending uses form a queue: removeFirst pairs this reply with the oldest outstanding request,
    // which holds only if replies come back in the order the requests were sent.
    ItemUseRequest request = session.getPendingItemUses().removeFirst();
    // The boost effect is applied before the result is checked, so it also runs for the ERROR,
    // EXHAUSTED and TELEPORT_SICKNESS results that return below.
    BoostEffects.apply(session, response.getEffect(), source.isServerBasedExhaustion(), tracker);
    if (response.getResult() == ItemUseResponse.Result.ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    if (response.getResult() == ItemUseResponse.Result.EXHAUSTED) {
      session.showAlert(new AlertBanner(strings.get("exhausted"), AlertBanner.Severity.ERROR));
      return;
    }
    if (response.getResult() == ItemUseResponse.Result.TELEPORT_SICKNESS) {
      session.showAlert(new AlertBanner(strings.get("teleportSick"), AlertBanner.Severity.ERROR));
      return;
    }
    // The used item leaves the backpack only on the success path and only when the server says it
    // cannot be reused.
    if (response.getReusable() == false) {
      InventoryUtils.removeItem(session.getItemMap(), request.getItem());
    }
  }

  /** Replaces the contents of the given item map from a server entry list. */
  private void replaceItems(IntMap<Entry> items,
      EntryList entryList) {
    // Clearing first makes any slot absent from the list empty; if the list names a slot twice,
    // the later entry wins.
    items.clear();
    for (Entry item : entryList.getEntriesList()) {
      items.put(item.getSlot(), item);
    }
  }

  /** Removes and adds the response's items and stores wrappers for its auth method entries. */
  private void applyPayload(ResponseBatch.Response removal) {
    // Removals run before additions, so an entry that is removed and then added again at the same
    // slot ends up present.
    for (Entry entry : removal.getRemoved().getEntriesList()) {
      InventoryUtils.removeItem(session.getItemMap(), entry);
    }
    for (Entry entry : removal.getAdded().getEntriesList()) {
      InventoryUtils.addItem(session.getItemMap(), entry, entry.getSlot());
    }
    for (AuthMethodCase authMethod : removal.getAuthMethods().getEntriesList()) {
      // Each auth-method entry gets a fresh wrapper under its slot, replacing whatever was stored
      // there.
      session.getItemEntries().put(authMethod.getSlot(),
          ItemWrapperFactory.createItemWrapper(authMethod, gameData));
    }
  }

  private Entry mergeStack(
      Entry existing, Entry incoming) {
    // Counts are summed only when the slot already holds the same item id. For example, an
    // existing id 7 with count 3 and an incoming id 7 with count 2 give the incoming entry with
    // count 5. An empty slot or a different id lets the incoming entry replace the slot as sent.
    if (existing != null
        && existing.getItemId() == incoming.getItemId()) {
      return incoming.toBuilder()
          .setCount(incoming.getCount() + existing.getCount()).build();
    }
    return incoming;
  }

  private void onAlbumAdd(CardAddedResponse response) {
    ItemFilter filter = session.getSkipCountdown();
    CardAddRequest request = filter.getSelectedItem();
    // The selected item is cleared before the result check, so it is released on failure too.
    filter.setSelectedItem(null);
    if (response.getResult() != CardAddedResponse.Result.SUCCESSFUL) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    session.showAlert(new AlertBanner(strings.get("cardAddedToAlbum")));
    filter.getItemIds().add(request.getCardId());
    // The backpack loses exactly one card: the removal entry is built with count 1 at the slot and
    // item id of the request.
    Entry removal = Entry.newBuilder().setCount(1).setSlot(request.getSlot()).setItemId(request.getCardId()).build();
    InventoryUtils.removeItem(session.getItemMap(), removal);
  }

  private void onInventoryUpdate(ItemsUpdate update) {
    // The container number picks which map takes the update; items, prey items and luck items are
    // all merged slot by slot through mergeStack.
    ContainerType containerType = ContainerType.fromNumber(update.getContainer());
    IntMap<Entry> inv = InventoryUtils.getContainer(session, containerType);
    for (Entry item : update.getItems().getEntriesList()) {
      Entry existing = inv.get(item.getSlot());
      inv.put(item.getSlot(), mergeStack(existing, item));
    }
    for (Entry item : update.getPreyItems().getEntriesList()) {
      Entry existing = inv.get(item.getSlot());
      inv.put(item.getSlot(), mergeStack(existing, item));
    }
    for (Entry item : update.getLuckItems().getEntriesList()) {
      Entry existing = inv.get(item.getSlot());
      inv.put(item.getSlot(), mergeStack(existing, item));
    }
    // Currency is added to gold before the early return, so it applies even when no visual
    // follows; a negative value lowers gold.
    session.setGold(session.getGold() + update.getCurrency());
    int totalItems = update.getItems().getEntriesCount() + update.getPreyItems().getEntriesCount() + update.getLuckItems().getEntriesCount();
    // Nothing is shown when no items arrived and the currency is zero.
    if (totalItems == 0 && update.getCurrency() == 0) {
      return;
    }
    // catchIds and catchClasses are parallel: index i of one describes index i of the other, so
    // every add to one is matched by an add to the other.
    IntArray catchIds = new IntArray();
    Array<String> catchClasses = new Array<>();
    // Positive currency goes first, marked by id -1 and a null class. For example, currency 50,
    // one item with id 12 and one prey item with id 30 give ids [-1, 12, 30] and classes [null,
    // null, "prey"]. Negative currency with no items passes the early return but leaves both
    // arrays empty.
    if (update.getCurrency() > 0) {
      catchIds.add(-1);
      catchClasses.add(null);
    }
    for (Entry item : update.getItems().getEntriesList()) {
      catchIds.add(item.getItemId());
      catchClasses.add(null);
    }
    for (Entry item : update.getPreyItems().getEntriesList()) {
      catchIds.add(item.getItemId());
      catchClasses.add("prey");
    }
    for (Entry item : update.getLuckItems().getEntriesList()) {
      catchIds.add(item.getItemId());
      catchClasses.add("luck");
    }
    // Bouncing drops start at the position sent in the update; otherwise the labels scroll from
    // the player's own position.
    if (update.getBouncing()) {
      BouncingParticles particles = new BouncingParticles(catchIds, catchClasses, update.getPosition());
      session.getBouncingParticles().add(particles);
    } else {
      ScrollingLabelGroup label = new ScrollingLabelGroup(catchIds, catchClasses, session.getPosition());
      session.getScrollingLabels().add(label);
    }
  }

  private void onAuraChange(
      AuraChangeResponse response) {
    // The request is taken and cleared before the result check, so any reply frees it for another
    // change.
    AuraUpdate changeRequest = session.getAuraUpdate();
    session.setAuraUpdate(null);
    if (response.getResult() == AuraChangeResponse.Result.ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    // A discount mismatch shows the discount error and unlocks nothing.
    if (response.getResult() == AuraChangeResponse.Result.DISCOUNT_MISMATCH) {
      DiscountHandler.showDiscountError(session, strings);
      return;
    }
    // On success the request's cost is consumed on the timeline under the key "change_aura", and
    // the aura id is added to the unlocked auras.
    int petId = changeRequest.getCost();
    session.getTimeline().consume(petId, "change_aura");
    session.getUnlocks().getAuras().add(changeRequest.getAuraId());
  }

  private void onLightChange(LightChangeResponse response) {
    // Same flow as the aura change: the request is cleared first, ERROR and DISCOUNT_MISMATCH
    // return early, and success consumes the cost under "change_light_color".
    LightColorUpdate changeRequest = session.getLightColorUpdate();
    session.setLightColorUpdate(null);
    if (response.getResult() == LightChangeResponse.Result.ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    if (response.getResult() == LightChangeResponse.Result.DISCOUNT_MISMATCH) {
      DiscountHandler.showDiscountError(session, strings);
      return;
    }
    int petId = changeRequest.getCost();
    session.getTimeline().consume(petId, "change_light_color");
    // The light color is stored in the unlocks by its enum number.
    session.getUnlocks().getLightColors().add(changeRequest.getColor().getNumber());
  }

  private void onFlagReply(FlagResponse response) {
    // The pending flag is cleared on every result; a non-success result only shows an alert.
    session.setPendingFlag(null);
    if (response.getResult() != FlagResponse.Result.SUCCESSFUL) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
    }
  }

  private void onNameColorChange(
      NameColorChangeResponse response) {
    // Same flow as the aura change, with the cost consumed under "change_name_color" and the color
    // unlocked by its enum number.
    NameColorUpdate changeRequest = session.getNameColorUpdate();
    session.setNameColorUpdate(null);
    if (response.getResult() == NameColorChangeResponse.Result.ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    if (response.getResult() == NameColorChangeResponse.Result.DISCOUNT_MISMATCH) {
      DiscountHandler.showDiscountError(session, strings);
      return;
    }
    int petId = changeRequest.getCost();
    session.getTimeline().consume(petId, "change_name_color");
    session.getUnlocks().getNameColors().add(changeRequest.getColor().getNumber());
  }

  private void onDisplayReply(
      DisplayResponse response) {
    // The pending drop (shown on the ground) is cleared on every result; any non-success only shows an alert.
    session.setPendingDrop(null);
    if (response.getResult() != DisplayResponse.Result.SUCCESSFUL) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
    }
  }

  private void onPetNameChange(
      PetNameResponse response) {
    // The pending name request is read first and then cleared through sendPetName(null), so it
    // stays readable for the success path below.
    PetNameRequest changeRequest = session.getPendingAction();
    session.sendPetName(null);
    if (response.getResult() == PetNameResponse.Result.OTHER_ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    if (response.getResult() == PetNameResponse.Result.DISCOUNT_MISMATCH) {
      DiscountHandler.showDiscountError(session, strings);
      return;
    }
    // A rejected name shows the "petNameLocked" alert and consumes no cost.
    if (response.getResult() == PetNameResponse.Result.INVALID_NAME) {
      session.showAlert(new AlertBanner(strings.get("petNameLocked"), AlertBanner.Severity.ERROR));
      return;
    }
    // The cost is consumed only after all three failure results have returned.
    int petId = changeRequest.getCost();
    session.getTimeline().consume(petId, "change_pet_name");
    // The page entry of the player's pet on the map (keyed by its kind) is rebuilt with the new
    // name and put back under the same key.
    int pageIndex = new ItemCollector().collectItemsFor(session).first().getSkillLevel();
    IntMap<PageEntry> pageEntries = session
        .getPageEntries();
    PageEntry entry = pageEntries.get(pageIndex);
    String newName = changeRequest.getName();
    PageEntry updated = entry.toBuilder().setName(newName).build();
    pageEntries.put(pageIndex, updated);
  }

  private void onPetRename(PetRenameResponse response) {
    // The pending color request is read, then cleared through sendPetColor(null) before the result
    // is checked.
    PetColorRequest changeRequest = session.getPendingColor();
    session.sendPetColor(null);
    if (response.getResult() == PetRenameResponse.Result.OTHER_ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    if (response.getResult() == PetRenameResponse.Result.DISCOUNT_MISMATCH) {
      DiscountHandler.showDiscountError(session, strings);
      return;
    }
    int petId = changeRequest.getCost();
    session.getTimeline().consume(petId, "change_pet_name");
    // The page entry is found the same way as in onPetNameChange: keyed by the skill level of the
    // first item collected for the session.
    int pageIndex = new ItemCollector().collectItemsFor(session).first().getSkillLevel();
    IntMap<PageEntry> pageEntries = session
        .getPageEntries();
    PageEntry entry = pageEntries.get(pageIndex);
    // The entry is rebuilt with the new name style and stored under the same key, and the style
    // number is also added to the unlocked pet name styles.
    PageEntry updated = entry.toBuilder().setNameStyle(changeRequest.getColor().getNumber())
        .build();
    pageEntries.put(pageIndex, updated);
    session.getUnlocks().getPetNameStyles().add(changeRequest.getColor().getNumber());
  }

  private void onLootGrant(LootGrantResponse response) {
    Loader loader = session.getLoader();
    // The pending grant is read and then cleared before the result check, so a full backpack or an
    // error also frees it.
    LootGrant request = loader.getPendingLootGrant();
    loader.setPendingLootGrant(null);
    if (response.getResult() == LootGrantResponse.Result.BACKPACK_IS_FULL) {
      session.showAlert(new AlertBanner(strings.get("backpackIsFull")));
      return;
    }
    if (response.getResult() == LootGrantResponse.Result.ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    // Each received entry becomes the last received item in turn, so the final entry of the list
    // is the one left as last received, stamped with the current wall-clock time.
    for (Entry entry : response.getItems().getEntriesList()) {
      InventoryUtils.addItem(session.getItemMap(), entry, entry.getSlot());
      session.setLastReceived(entry);
      session.setLastReceivedTime(tracker.getWallClockMillis());
    }
    // The configured item of the request supplies the cooldown; the loader's item is always marked
    // active, and its cooldown is overwritten only when the configured cooldown is above zero.
    int itemId = request.getItemId();
    ItemProto.Item item = gameData.getData().getItems().get(itemId);
    ItemProto.Item.Builder cooldownBuilder = loader
        .getItem().toBuilder().setActive(true);
    if (item.getCooldown() > 0) {
      cooldownBuilder.setCooldown(item.getCooldown());
    }
    loader.setItem(cooldownBuilder.build());
    // Experience and reputation rise by exactly 1 per successful grant, however many entries the
    // response holds.
    RewardGranter.addExperience(session, 1L);
    counter.notifyReputationGained(1);
  }

  private void onSlotGrant(SlotGrantResponse response) {
    // The pending claim is read and then cleared through recordClaim(null) before the result is
    // checked.
    app.proto3.CaptchaRequest.ClaimReward request = session.getActiveInteraction();
    session.recordClaim(null);
    if (response.getResult() == SlotGrantResponse.Result.BACKPACK_FULL) {
      session.showAlert(new AlertBanner(strings.get("backpackIsFull")));
      return;
    }
    if (response.getResult() == SlotGrantResponse.Result.ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    for (Entry entry : response.getItems().getEntriesList()) {
      InventoryUtils.addItem(session.getItemMap(), entry, entry.getSlot());
      session.setLastReceived(entry);
      session.setLastReceivedTime(tracker.getWallClockMillis());
    }
    int questId = request.getQuestId();
    IntMap<QuestOuterClass.Quest.QuestProgress> questProgress = session
        .getQuestProgress();
    // If the session has no progress for the quest, a new one holding only the quest id is made,
    // so a claim always leaves a stored entry marked claimed.
    QuestOuterClass.Quest.QuestProgress progress = questProgress.get(questId,
        QuestOuterClass.Quest.QuestProgress.newBuilder().setQuestId(questId).build());
    progress = progress.toBuilder().setRewardClaimed(true).build();
    questProgress.put(questId, progress);
  }

  private void onLootCollect(
      LootCollectResponse response) {
    // The pick-up-all flag is cleared on every result; only BACKPACK_IS_FULL stops the items from
    // being added.
    session.setPickingUpAll(false);
    if (response.getResult() == LootCollectResponse.Result.BACKPACK_IS_FULL) {
      session.showAlert(new AlertBanner(strings.get("backpackIsFull")));
      return;
    }
    for (Entry entry : response.getItems().getEntriesList()) {
      InventoryUtils.addItem(session.getItemMap(), entry, entry.getSlot());
    }
    // After a successful pick-up the whole loot reserve is emptied, not only the entries the
    // response returned.
    session.getReserve().clear();
  }

  private void onCurrencyDeduct(
      CurrencyDeductResponse response) {
    // The amount is subtracted as sent; for example, 100 gold and an amount of 30 leave 70.
    session.setGold(session.getGold() - response.getAmount());
  }

  private void onItemGrant(ItemGrantResponse response) {
    // A LOOT source removes the items from the loot reserve; any other source removes them from
    // the backpack.
    ItemMap items = response.getSource() == ItemGrantResponse.Result.LOOT ? session.getReserve()
        : session.getItemMap();
    for (Entry item : response.getItemsList()) {
      InventoryUtils.removeItem(items, item);
    }
  }

  private void onLootReset() {
    // The pending trash request is cleared and the loot reserve is emptied together.
    session.setPendingTrash(null);
    session.getReserve().clear();
  }

  private void onSlotUpdate(SlotUpdateResponse response) {
    app.proto3.CaptchaRequest.UpgradeRequest request = session.getPendingDelivery();
    session.setPendingDelivery(null);
    // Only OTHER_ERROR counts as failure; on any other result the delivered item leaves the
    // backpack, or the loot if the request names no backpack item.
    if (response.getResult() == SlotUpdateResponse.Result.OTHER_ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    if (request.hasBackpackItem()) {
      InventoryUtils.removeItem(session.getItemMap(), request.getBackpackItem());
    } else if (request.hasLootItem()) {
      InventoryUtils.removeItem(session.getReserve(), request.getLootItem());
    }
  }

  private void onEquipDone(EquipDoneResponse response) {
    app.proto3.CaptchaRequest.EquipRequest request = session.getPendingEquip();
    // The pending equip is cleared on every result; on success the equipped item is looked up in
    // the loot by the item id of the target slot.
    session.setPendingEquip(null);
    if (response
        .getResult() == EquipDoneResponse.Result.SUCCESSFUL) {
      removeFromLoot(request.getTarget().getSlot().getItemId());
    } else {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
    }
  }

  /**
   * Drops from the loot the entry of the item an equip request took out of it (found by item id;
   * a request that took nothing from the loot matches nothing).
   */
  private void removeFromLoot(int itemId) {
    for (IntMap.Entry<Entry> entry : session.getReserve()) {
      if (entry.value.getItemId() == itemId) {
        // Returning right after the remove means the loop never goes on over a map it has just
        // changed, and only the first entry with that item id is removed.
        session.getReserve().remove(entry.key);
        return;
      }
    }
  }

  private void onResponse(ResponseBatch response) {
    // Standalone batches apply each entry on its own; other batches are paired, entry by entry,
    // with the removals stored on the session when the request was sent.
    if (response.getStandalone()) {
      applyAll(response);
    } else {
      applyLoaded(response);
    }
  }

  private String readError(ResponseBatch.Response entry) {
    // An ERROR entry applies nothing and returns the alert key; any other entry has its payload
    // applied and returns null.
    if (entry.getStatus() == ResponseBatch.ErrorKind.ERROR) {
      return "syncError";
    } else {
      applyPayload(entry);
      return null;
    }
  }

  private void applyAll(ResponseBatch response) {
    String errorKey = null;
    // Every entry is processed even after a failure, and only the first error key is kept, so a
    // batch raises at most one alert.
    for (ResponseBatch.Response entry : response.getResponseList()) {
      String result = readError(entry);
      if (errorKey == null) {
        errorKey = result;
      }
    }
    if (errorKey != null) {
      session.showAlert(new AlertBanner(strings.get(errorKey), AlertBanner.Severity.ERROR));
    }
  }

  private String applyOne(ResponseBatch.Response entry,
      ItemRemoval payload) {
    // An ERROR entry leaves the item entries untouched and returns the alert key.
    if (entry.getStatus() == ResponseBatch.ErrorKind.ERROR) {
      return "syncError";
    } else {
      int itemId = payload.getId();
      // On success the item entry under the equip slot numbered by the removal's id is dropped
      // before the payload is applied, so any auth-method wrapper the payload adds can take that
      // slot again.
      session.getItemEntries().remove(items.ItemsProto.EquipSlotInfo.EquipSlot.forNumber(itemId));
      applyPayload(entry);
      return null;
    }
  }

  private void applyLoaded(ResponseBatch response) {
    // The pending removals are taken and cleared before the loop; response i is paired with
    // removal i, so the stored list must hold at least as many removals as the batch holds
    // responses.
    ItemRemovals removals = session.getPendingRemovals();
    session.setPendingRemovals(null);
    String errorKey = null;
    for (int i = 0; i < response.getResponseCount(); i++) {
      ResponseBatch.Response entry = response.getResponse(i);
      ItemRemoval payload = removals.getRemoval(i).getTarget();
      String result = applyOne(entry, payload);
      // As in applyAll, every entry is applied and only the first error key is shown.
      if (errorKey == null) {
        errorKey = result;
      }
    }
    if (errorKey != null) {
      session.showAlert(new AlertBanner(strings.get(errorKey), AlertBanner.Severity.ERROR));
    }
  }

  private void onLinkRoll(LinkRollResponse response) {
    Upgrade request = session.getPendingLinkRoll();
    session.setPendingLinkRoll(null);
    // The request's source and target kinds are mapped to the matching session containers, and
    // SyncHandler applies the result groups to them; this handler checks no result itself.
    ContainerType sourceType = ContainerType
        .fromContainerKind(request.getSource());
    ContainerType destType = ContainerType.fromContainerKind(request.getTarget());
    IntMap<Entry> srcContainer = InventoryUtils.getContainer(this.session, sourceType);
    IntMap<Entry> destContainer = InventoryUtils.getContainer(this.session, destType);
    this.chooser.handleSync(request.getAction(), response.getGroups(), srcContainer, destContainer);
  }

  private void onScoreUpdate(ScoreUpdate update) {
    catalog.applyScore(update.getRank(), update.getScore());
  }

  public void dispatch(ServerMessage message) {
    // Fields are tested in a fixed order and only the first one present is handled; a message that
    // carries none of them changes nothing.
    if (message.hasItemsUpdate()) {
      onInventoryUpdate(message.getItemsUpdate());
    } else if (message.hasLinkRoll()) {
      onLinkRoll(message.getLinkRoll());
    } else if (message.hasResponseBatch()) {
      onResponse(message.getResponseBatch());
    } else if (message.hasItemUse()) {
      onItemUse(message.getItemUse());
    } else if (message.hasStorageSlot()) {
      onStorageSlot(message.getStorageSlot());
    } else if (message.hasSlotGrant()) {
      onSlotGrant(message.getSlotGrant());
    } else if (message.hasItemGrant()) {
      onItemGrant(message.getItemGrant());
    } else if (message.hasLootCollect()) {
      onLootCollect(message.getLootCollect());
    } else if (message.hasLootGrant()) {
      onLootGrant(message.getLootGrant());
    } else if (message.hasCurrencyDeduct()) {
      onCurrencyDeduct(message.getCurrencyDeduct());
    } else if (message.hasNameColorChange()) {
      onNameColorChange(message.getNameColorChange());
    } else if (message.hasLightChange()) {
      onLightChange(message.getLightChange());
    } else if (message.hasAuraChange()) {
      onAuraChange(message.getAuraChange());
    } else if (message.hasSetChoice()) {
      onSetChoice(message.getSetChoice());
    } else if (message.hasEquipDone()) {
      onEquipDone(message.getEquipDone());
    } else if (message.hasLootReset()) {
      onLootReset();
    } else if (message.hasPetNameChange()) {
      onPetNameChange(message.getPetNameChange());
    } else if (message.hasPetRename()) {
      onPetRename(message.getPetRename());
    } else if (message.hasSlotUpdate()) {
      onSlotUpdate(message.getSlotUpdate());
    } else if (message.hasMove()) {
      onMoveResult(message.getMove());
    } else if (message.hasScoreUpdate()) {
      onScoreUpdate(message.getScoreUpdate());
    } else if (message.hasGroom()) {
      onGroomResponse(message.getGroom());
    } else if (message.hasCardAdded()) {
      onAlbumAdd(message.getCardAdded());
    } else if (message.hasCardRemoved()) {
      onCardRemoved(message.getCardRemoved());
    } else if (message.hasDisplay()) {
      onDisplayReply(message.getDisplay());
    } else if (message.hasFlag()) {
      onFlagReply(message.getFlag());
    } else if (message.hasLoginReward()) {
      onLoginReward(message.getLoginReward());
    } else if (message.hasMount()) {
      onMountReply(message.getMount());
    }
  }

  /**
   * The answer to a mount's select: the pending select (the world's captcha) is cleared on every
   * result, so another may be sent; the mount itself reaches the player as an entity update.
   */
  private void onMountReply(app.proto3.ServerProto.MountResponse response) {
    // Clearing the captcha comes before the result check, so even a failed select frees it.
    session.setCaptcha(null);
    if (response.getResult() != app.proto3.ServerProto.MountResponse.Result.SUCCESSFUL) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
    }
  }

  /**
   * The answer to a daily reward's collect: the pending request is cleared whatever the result; on
   * success the reward lands in the backpack and the login status is replaced by the server's.
   */
  private void onLoginReward(app.proto3.ServerProto.LoginRewardResponse response) {
    Loader loader = session.getLoader();
    // Clearing the config frees the pending collect request before any result is checked.
    loader.setConfig(null);
    // A full backpack returns before any items are added, so the login status is not replaced
    // either.
    if (response.getResult() == app.proto3.ServerProto.LoginRewardResponse.Result.BACKPACK_FULL) {
      session.showAlert(new AlertBanner(strings.get("backpackIsFull")));
      return;
    }
    if (response.getResult() == app.proto3.ServerProto.LoginRewardResponse.Result.ERROR) {
      session.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
      return;
    }
    // As with loot grants, the final entry of the list is left as the last received item, stamped
    // with the current wall-clock time.
    for (Entry entry : response.getItems().getEntriesList()) {
      InventoryUtils.addItem(session.getItemMap(), entry, entry.getSlot());
      session.setLastReceived(entry);
      session.setLastReceivedTime(tracker.getWallClockMillis());
    }
    loader.setSource(response.getLoginStatus());
  }
}
