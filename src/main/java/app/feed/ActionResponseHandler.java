package app.feed;

import app.common2.BundleText;
import app.common2.TextFormats;

import app.client.DamageScaling;
import app.client.InventoryUtils;
import app.client.ItemValuation;
import app.client.MoveHelper;
import app.client.SkillBonusCalc;
import app.client.StatComparisons;

import app.dispatch.GameWorld;

import app.gameplay.AlertBanner;
import app.gameplay.EggMarker;

import app.context.GameContext;

import app.proto3.EventProto;
import app.proto3.CreatureProto;
import app.proto3.UpgradeProto;

/**
 * {@code ActionResponseHandler} applies the server's answers to the player's shop, bank,
 * blacksmith and pet actions. Each handler takes the pending request out of the game state,
 * clears it and updates the state from the response.
 */
public class ActionResponseHandler {

  /**
   * Every handler reads and writes this shared state, so the order of steps inside a handler is
   * the order the player sees changes in.
   */
  private final GameWorld gameState;
  private final BundleText strings;
  private final GameContext gameData;
  /**
   * Built once per handler from the same state and strings, so a transfer is checked against the
   * live inventory and bank.
   */
  private final SyncHandler transferValidator;

  public ActionResponseHandler(GameWorld gameState, BundleText strings, GameContext gameData) {
    this.gameState = gameState;
    this.strings = strings;
    this.gameData = gameData;
    this.transferValidator = new SyncHandler(gameState, strings);
  }

  /** Downgrades the item. */
  @SuppressWarnings("IntLongMath")
  private void reduceStat(
      UpgradeProto.Entry blacksmithItem, EventProto.BlacksmithAction.EffectType effectType) {
    // Edit a copy of the item.
    var blacksmithItemBuilder = blacksmithItem.toBuilder();
    // Getting the nested builders creates the equipment attributes on the copy if they were
    // absent, so the switch below always has something to edit.
    var equipmentBuilder =
        blacksmithItemBuilder.getAttributesBuilder().getEquipmentAttributesBuilder();

    // Based on the effect type, lower a different stat by 5.
    // This is the reverse of what applyUpgrade does.
    switch (effectType) {
      case ATTACK:
        // Each effect maps to one equipment field and moves it by exactly 5, matching the amounts
        // added in applyUpgrade; changing one side without the other lets an upgrade and a
        // downgrade stop cancelling out.
        equipmentBuilder.setLevel(equipmentBuilder.getLevel() - 5);
        break;
      case ARMOR:
        equipmentBuilder.setAmount(equipmentBuilder.getAmount() - 5);
        break;
      case MAGIC:
        equipmentBuilder.setDuration(equipmentBuilder.getDuration() - 5);
        break;
      // Any other effect type leaves the stats as they are, but the item is still rebuilt and
      // written back below.
      default:
        break;
    }

    // Remove any 0 stats and re-build the item.
    StatComparisons.removeZeroStats(blacksmithItemBuilder);
    // The item is stored under the key taken from its slot, the same key applyUpgrade and
    // handleEnergyFix use, so the new entry replaces the old one.
    gameState.getItemMap().put(blacksmithItem.getSlot(), blacksmithItemBuilder.build());
  }

  /** Applies the result of a transfer between the inventory and the bank. */
  private void handleTransferResult(EventProto.BankAction2 response) {
    // Read before clearing, because the handler needs the request's transfer and direction after
    // the pending slot is emptied.
    var mail = gameState.getBankAction();
    // Now that we have retrieved the context data, empty them.
    gameState.setBankAction(null);

    var serverEnvelope = mail.getTransfer();
    var clientRange = response.getRange();
    var isFromBank = mail.getFromBank();

    // The direction of the transfer decides which side gives and which receives.
    var sourceInventory = isFromBank ? gameState.getSecondaryItems() : gameState.getItemMap();
    var destinationInventory = isFromBank ? gameState.getItemMap() : gameState.getSecondaryItems();

    // When the sync check fails, nothing is shown or paid and the bank is not marked as changed.
    if (!transferValidator.handleSync(
        serverEnvelope, clientRange, sourceInventory, destinationInventory)) {
      return;
    }
    // A transfer without a list has already been synced, but it gives no message and no gold or
    // shop coins.
    if (!serverEnvelope.hasList()) {
      return;
    }

    // Show what was resolved and add the gold and shop coins.
    showResolvedMessage(response);
    // Set only after a successful sync that has a list, so other code sees the bank as changed
    // just when items really moved.
    gameState.setBankChanged(true);

    // The start and end time fields carry the gold and shop coin amounts here, the same values
    // showResolvedMessage formats.
    RewardGranter.addGold(gameState, response.getStartTime());
    RewardGranter.addReputation(gameState, response.getEndTime());
  }

  /** Displays a message depending on what the transfer resolved. */
  private void showResolvedMessage(EventProto.BankAction2 response) {
    long gold = response.getStartTime();
    long coins = response.getEndTime();
    String resolved;

    // Amounts are checked in order of detail: both, gold only, shop coins only, then the item
    // flags. Negative amounts count as nonzero.
    if (gold != 0 && coins != 0) {
      // Both gold and shop coins.
      var resolvedItemsAndResources =
          strings.get("resolvedGoldAndShopCoins");
      resolved = TextFormats.format(resolvedItemsAndResources, gold, coins);
    } else if (gold != 0) {
      // Gold only.
      var resolvedGold = strings.get("resolvedGold");
      resolved = TextFormats.format(resolvedGold, gold);
    } else if (coins != 0) {
      // Shop coins only.
      var resolvedCoins = strings.get("resolvedShopCoins");
      resolved = TextFormats.format(resolvedCoins, coins);
    } else if (response.getEnabled()) {
      // Items only.
      resolved = strings.get("resolvedItems");
    } else if (response.getVisible()) {
      // Items are still pending because the bank is full.
      resolved = strings.get("hasPendingItemsButBankIsFull");
    } else {
      // Nothing to report.
      return;
    }

    gameState.showAlert(
        new AlertBanner(resolved, AlertBanner.Severity.UNKNOWN, strings.get("dismiss")));
  }

  // Fixing the energy of an item costs gold and shop coins; the item's stats are not changed.
  @SuppressWarnings("IntLongMath")
  private void handleEnergyFix(
      EventProto.BlacksmithAction blacksmithAction, EventProto.BlacksmithAction2 serverResponse) {
    var timeline = gameState.getTimeline();

    // The alert is shown before any state changes, so it appears even though the costs are applied
    // afterwards.
    gameState.showAlert(new AlertBanner(strings.get("energyFixed")));

    // Pay the cost in gold and record the shop coins spent.
    gameState.setGold(gameState.getGold() - serverResponse.getMaxLatency());
    timeline.consume(serverResponse.getTotalLatency(), "fix_energy");

    // Put the fixed item back in its place.
    var blacksmithItemBuilder = blacksmithAction.getStats().toBuilder();
    // Only the broken flag is cleared; the equipment stats are copied unchanged from the request.
    blacksmithItemBuilder.getAttributesBuilder().clearEnd();

    gameState.getItemMap().put(blacksmithItemBuilder.getSlot(), blacksmithItemBuilder.build());
  }

  /**
   * Applies a blacksmith response to the pending request, sending it to an error alert, an energy
   * fix or an upgrade or downgrade.
   */
  private void handleUpgradeResponse(EventProto.BlacksmithAction2 response) {
    var blacksmithAction = gameState.getBlacksmithAction();
    // Cleared before the status check, so an error response also drops the pending request.
    gameState.setBlacksmithAction(null);

    if (response.getStatus() == EventProto.BlacksmithAction2.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
    } else if (blacksmithAction.getIsFixBrokenEnergy()) {
      handleEnergyFix(blacksmithAction, response);
    } else {
      applyUpgrade(blacksmithAction, response);
    }
  }

  /** Upgrades or downgrades the item. */
  private void applyUpgrade(EventProto.BlacksmithAction blacksmithAction,
      EventProto.BlacksmithAction2 response) {
    var resultBundleKey =
        blacksmithAction.getIsDowngrade() ? "downgradeSucceeded"
            : "upgradeSucceeded";
    gameState.showAlert(new AlertBanner(strings.get(resultBundleKey)));

    if (blacksmithAction.getIsDowngrade()) {
      // A downgrade pays out and lowers the item's stats.
      RewardGranter.addGold(gameState, response.getMinLatency());
      reduceStat(blacksmithAction.getStats(), blacksmithAction.getEffectType());
      return;
    }

    // Pay the upgrade cost in gold.
    gameState.setGold(gameState.getGold() - ItemValuation.capExperience(blacksmithAction.getStats()));

    // Remove the items used for the upgrade.
    for (var reagent : response.getItemsList()) {
      InventoryUtils.removeItem(gameState.getItemMap(), reagent);
    }

    var blacksmithItemBuilder = blacksmithAction.getStats().toBuilder();
    var equipmentBuilder =
        blacksmithItemBuilder.getAttributesBuilder().getEquipmentAttributesBuilder();

    // The stat to upgrade depends on the effect; each one increases by 5. These are mirrored in
    // the method that handles downgrades.
    switch (blacksmithAction.getEffectType()) {
      case ATTACK:
        equipmentBuilder.setLevel(equipmentBuilder.getLevel() + 5);
        break;
      case ARMOR:
        equipmentBuilder.setAmount(equipmentBuilder.getAmount() + 5);
        break;
      case MAGIC:
        equipmentBuilder.setDuration(equipmentBuilder.getDuration() + 5);
        break;
      default:
        break;
    }

    // Put the item back in the same place.
    gameState.getItemMap().put(blacksmithItemBuilder.getSlot(), blacksmithItemBuilder.build());
  }

  /** Handles raising or resetting the bonus level of an item. */
  @SuppressWarnings("IntLongMath")
  private void handleItemResponse(EventProto.ActionResult serverResponse) {
    var event = gameState.getActionRequest();
    // Now that we have retrieved the context data, empty them.
    gameState.setActionRequest(null);

    if (serverResponse.getStatus() == EventProto.ActionResult.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    var mainAlter = event.getItem();
    var mainItem = gameData.getData().getItems().get(
        event.getItem().getItemId());
    // Current bonus level of the item, used both for the reset payout and as the level to raise
    // from.
    int intelligence = DamageScaling.getLevel(mainAlter);

    // A reset pays out the total worth of every level up to the current one and sets the level to
    // 0; setItemLevel then drops the zero stat.
    if (event.hasReset()) {
      // Reset the item to bonus level 0 and pay out what its level was worth.
      RewardGranter.addGold(gameState, DamageScaling.totalValueForCount(mainItem,
          intelligence));
      setItemLevel(mainAlter.getSlot(), 0);
    } else {
      // Remove the sacrificed items and pay the cost.
      for (var sacrifice : event.getSacrifice().getItemsList()) {
        InventoryUtils.removeItem(gameState.getItemMap(), sacrifice);
      }
      // The gold cost is the value at the current level, paid before the level goes up by one. An
      // item at level 3 pays the level 3 value and moves to level 4.
      gameState.setGold(gameState.getGold() - DamageScaling.valueAtLevel(mainItem, intelligence));

      // Upgrade to the next level.
      int main = mainAlter.getSlot();
      setItemLevel(main, intelligence + 1);
    }
  }

  private void handleSkillLearned(EventProto.Config serverResponse) {
    // Recover the context data from the request and empty them in the state.
    var event = gameState.getBuySpellAction();
    // Cleared before the status check, so an error response also drops the pending skill request.
    gameState.setBuySpellAction(null);

    // Check the integrity of this transaction.
    if (serverResponse.getStatus() == EventProto.Config.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // Remove the items paid for the skill.
    for (var craftingSponsorItem : serverResponse.getItemsList()) {
      InventoryUtils.removeItem(gameState.getItemMap(), craftingSponsorItem);
    }

    // Unlock the skill.
    int pickedSkillId = event.getSpellId();
    gameState.getUnlocks().getSkillIds().add(pickedSkillId);

    var itemCost = gameData.getData()
        .getSpells().get(pickedSkillId);

    // The player paid for this.
    gameState.setGold(gameState.getGold() - itemCost.getLearningGold());
  }

  /**
   * Finishes buying an item: adds the bought items, removes the items given in exchange and pays
   * the gold and shop coins.
   *
   * @param callback Server response to the purchase.
   */
  private void handleItemBought(EventProto.Header callback) {
    // This handler keeps no pending request, so an error only shows an alert.
    if (callback.getStatus() == EventProto.Header.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    var details = callback.getDetails();
    // Bought items are added before the exchanged items are removed, using the slot in each
    // entry.
    for (var note : details.getItemsList()) {
      InventoryUtils.addItem(gameState.getItemMap(), note, note.getSlot());
    }
    var removeParcel = callback.getExtra();
    for (var droplet : removeParcel.getItemsList()) {
      InventoryUtils.removeItem(gameState.getItemMap(), droplet);
    }
    // The count field holds the gold cost and the timestamp field holds the shop coins; both are
    // taken from the balances.
    gameState.setGold(gameState.getGold() - callback.getCount());

    gameState.getTimeline().skip(callback.getTimestamp(), null);
    gameState.showAlert(new AlertBanner(strings.get("itemBought")));
  }

  /**
   * Finishes buying a mount: the mount is added to the owned ones, the items given are removed and
   * its cost is paid.
   */
  private void handleMountBought(EventProto.Alert mountBought) {
    // Retrieve the mount from the state and then remove it, since we got the server response.
    var mount = gameState.getBuyMountAction();
    // Cleared before the status check, so an error response also drops the pending mount purchase.
    gameState.setBuyMountAction(null);

    if (mountBought.getStatus() == EventProto.Alert.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // The mount is added before its items and cost are taken; its value also serves as the key
    // into the mount definitions.
    gameState.getMounts().add(mount.getValue());

    // The items given by the player are taken out of the inventory.
    var offer = mountBought.getItemsList();
    for (var embellishDrop : offer) {
      InventoryUtils.removeItem(gameState.getItemMap(), embellishDrop);
    }

    var mountDefinition = gameData.getData().getMounts().get(mount.getValue());

    // Pay the gold cost and record the shop coins spent.
    gameState.setGold(gameState.getGold() - mountDefinition.getShopGoldCost());

    // Shop coins are only recorded on the timeline, not taken from the balance here.
    gameState.getTimeline().consume(mountDefinition.getShopCoinsCost(),
        "buy_mount");
  }

  /** Finishes buying an outfit: unlocks it, removes the items given and pays its cost. */
  private void handleOutfitBought(EventProto.Notification outfitBought) {
    // Retrieve the setup from the state and then remove it, since we got the server response.
    var buyOutfitAction = gameState.getBuyOutfitAction();
    gameState.setBuyOutfitAction(null);

    // Unlike the other handlers, any status other than SUCCESSFUL counts as failure here.
    if (outfitBought.getStatus() != EventProto.Notification.Status.SUCCESSFUL) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // Add the outfit to the player's collection.
    int buyOutfitId = buyOutfitAction.getOutfitId();
    gameState.getUnlocks().getOutfits().add(buyOutfitId);

    var outfitLevelDefinition = gameData.getData().getOutfits().get(
        buyOutfitId);

    // The items given by the player to buy the outfit are taken out.
    var hand = outfitBought.getItemsList();
    for (var allowDropDrop : hand) {
      InventoryUtils.removeItem(gameState.getItemMap(), allowDropDrop);
    }

    // Pay the gold cost.
    long price = outfitLevelDefinition.getShopCost();
    gameState.setGold(gameState.getGold() - price);

    long coinCost = outfitLevelDefinition.getShopCoinsCost();
    // Shop coins are only recorded on the timeline, not taken from the balance here.
    gameState.getTimeline().consume(coinCost, "buy_outfit");
  }

  /** Finishes buying a pet: adds it, removes the items given and pays its cost. */
  private void handlePetBought(EventProto.Report petBought) {
    var buyPetAction = gameState.getBuyPetAction();
    // Cleared before the status check, so an error response also drops the pending pet purchase.
    gameState.setBuyPetAction(null);

    if (petBought.getStatus() == EventProto.Report.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // Add the new pet to the player's pets.
    var buyPetId = buyPetAction.getPetId();
    // The pet is stored under its id with a fresh entry that holds only that id; buying the same
    // id again replaces the existing entry.
    gameState.getPageEntries().put(buyPetId,
        CreatureProto.PageList.PageEntry.newBuilder().setCount(buyPetId).build());

    var cardDefinition = gameData.getData().getPets().get(buyPetId);

    // Remove the items given by the player.
    for (var grainablesItemId : petBought.getItemList()) {
      InventoryUtils.removeItem(gameState.getItemMap(), grainablesItemId);
    }

    // Pay the gold cost.
    gameState.setGold(gameState.getGold() - cardDefinition.getCost().getGold());

    // Record the shop coins spent.
    long nutritionPackageCost = cardDefinition.getCost().getShopCoinsCost();
    // Shop coins are only recorded on the timeline, not taken from the balance here.
    gameState.getTimeline().consume(nutritionPackageCost, "buy_pet");
  }

  /** Finishes unlocking a title: pays its cost and adds it to the player's titles. */
  private void handleTitleUnlocked(EventProto.Outcome backendStatus) {
    var titleUnlocked = gameState.getPendingTitlePurchase();
    gameState.setPendingTitlePurchase(null);

    if (backendStatus.getCode() == EventProto.Outcome.OutcomeCode.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    var spell = gameData.getData().getSpells()
        .get(titleUnlocked.getCount());
    // The title definition's health cost is charged as gold, and its spell id is what is added to
    // the titles.
    gameState.setGold(gameState.getGold() - spell.getHealthCost());
    gameState.getUnlocks().getTitles().add(spell.getSpellId());
  }

  /** Starts a pet's evolution once the server accepted it, and pays its cost. */
  private void handlePetEvolve(EventProto.Profile identificationStatus) {
    var evolvePetAction = gameState.getEvolvePetAction();
    gameState.setEvolvePetAction(null);

    if (identificationStatus.getStatus() == EventProto.Profile.Outcome.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // Find the pet named by the request.
    var petProfile = gameState.getPageEntries().get(
        evolvePetAction.getPetId());

    // Mark the pet as evolving.
    gameState.getPageEntries().put(petProfile.getCount(),
        petProfile.toBuilder().setEnabled(true).build());

    // Pay the fixed gold cost.
    int hatchCost = 50_000_000;
    // Fixed costs of 50,000,000 gold and 100 shop coins, independent of the pet.
    gameState.setGold(gameState.getGold() - hatchCost);

    var shopCoinCost = 100;
    gameState.getTimeline().consume(shopCoinCost, "evolve_pet");
    gameState.showAlert(new AlertBanner(strings.get("petEvolving")));

    // Start the evolution timer for this pet.
    gameState.getPetEvolveTimers().put(petProfile.getCount(), 10F);
  }

  /** Pays the points of a task once the server accepted it. */
  @SuppressWarnings("IntLongMath")
  private void handleCostDeduction(EventProto.Session deductionStatus) {
    var costDeductionAction = gameState.getTaskAction();
    gameState.setTaskAction(null);

    if (deductionStatus.getStatus() == EventProto.Session.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // Nothing is paid if the player is dead or the task costs no ad points.
    // After a successful response, a dead player or a task that costs no ad points (a premium player)
    // means no points are taken.
    if (gameState.getPlayer().isDead()) {
      return;
    }
    // The long value is the key of the target entity, expected to be an egg marker.
    var captureTrailer =
        (EggMarker) gameState.getBaseMarkers().get(
            costDeductionAction.getTime());
    if (!MoveHelper.requiresAds(gameState.getPlayer(),
        captureTrailer)) {
      return;
    }

    var task =
        gameData.getData().getQuests().get(
            costDeductionAction.getQuestId());
    // The task's reward amount is subtracted from the player's points.
    gameState.setAdPoints(gameState.getAdPoints() - task.getAddonIdReward());
  }

  /** Improves an item with a consumed enhancement item and pays the cost. */
  private void handleItemEnhance(EventProto.Result serverResponse) {
    // Recover the context data from the request and empty them in the state.
    var herbalistAction = gameState.getHerbalistAction();
    gameState.setHerbalistAction(null);

    // Check the integrity of this transaction.
    if (serverResponse.getStatus() == EventProto.Result.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // Remove the consumed item from the inventory.
    var reagent = herbalistAction.getEnd();
    // The consumed item is removed before its definition is looked up, and its item id picks the
    // bonuses.
    InventoryUtils.removeItem(gameState.getItemMap(), reagent);

    var start = herbalistAction.getStart();
    var refinedItem = start.toBuilder();
    var builder = refinedItem.getAttributesBuilder().getFoodAttributesBuilder();
    var picked = gameData.getData()
        .getItems().get(reagent.getItemId());

    // Add the consumed item's bonuses and put the item back in its place.
    var dimensions = picked.getOther();
    // Each bonus is added only if the definition sets it, so an item with just a width raises the
    // health and leaves the mana as it is.
    if (dimensions.hasWidth()) {
      builder.setBonus2(builder.getBonus2() + dimensions.getWidth());
    }
    if (dimensions.hasHeight()) {
      builder.setBonus(builder.getBonus() + dimensions.getHeight());
    }
    gameState.getItemMap().put(refinedItem.getSlot(),
        refinedItem.build());

    // Identify how much gold this transaction required.
    long netUpgradeGoldAmount = SkillBonusCalc.computeBonus(
        herbalistAction.getStart(), picked);
    // The per-item cost is multiplied by the count of the refined item. A cost of 200 with
    // count 3 takes 600 gold.
    gameState.setGold(gameState.getGold()
        - netUpgradeGoldAmount * refinedItem.getCount());
  }

  /**
   * Sets the pending quest update on the NPC entity named by the map id.
   */
  private void handleUnitUpdate(EventProto.NpcUpdatesQuest parlayUnitUpdate) {
    // Change the pending model.
    ((EggMarker) gameState.getBaseMarkers().get(parlayUnitUpdate.getNpcMapId())).setPending(
        parlayUnitUpdate.getUpdatesQuest());
  }

  /**
   * Finishes selling items: the sold items are removed and the gold is added. A gold mismatch
   * toggles the trader's ready flag and shows an error.
   *
   * @param callback Server response to the sale.
   */
  private void handleItemSold(EventProto.Request callback) {
    // Recover the context data from the request and empty them in the state.
    var saleAction = gameState.getReading();
    // Cleared before the status check, so both error paths also drop the pending sale.
    gameState.setReading(null);

    // Check the integrity of this transaction.
    if (callback.getCode() == EventProto.Request.VerdictCode.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    } else if (callback.getCode() == EventProto.Request.VerdictCode.MISMATCH_GOLD) {
      // Flip the trader's ready flag, if there is a trader.
      var customer = gameState.getEggMarker();
      if (customer != null) {
        // A gold mismatch flips the trader's ready flag rather than setting it; with no active
        // trader only the alert is shown.
        customer.setReady(!customer.isReady());
      }

      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    var parlaySupport = saleAction.getItems();
    var hand = parlaySupport.getEntriesList();
    for (var card : hand) {
      // Take the item out of the inventory.
      InventoryUtils.removeItem(gameState.getReserve(), card);
    }

    gameState.showAlert(new AlertBanner(strings.get("itemSold")));
    // The sale's duration field holds the gold earned.
    RewardGranter.addGold(gameState, saleAction.getExpectedGold());
  }

  /** Stores a market result if its entity still exists. */
  private void handleMarketResult(EventProto.Heartbeat hbResult) {
    var heartbeatExpiration = gameState.getLatency();
    // Cleared before the status check, so an error response also drops the pending market action.
    gameState.setLatency(null);

    if (hbResult.getStatus() == EventProto.Heartbeat.Status.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // The elapsed nanos field is the key of the entity in the entities map.
    var monster = (EggMarker) gameState.getBaseMarkers().get(
        heartbeatExpiration.getCount());
    if (monster == null) {
      return; // The entity does not exist anymore.
    }

    // The result is stored only while the entity still exists; otherwise it is dropped without an
    // alert.
    gameState.setHeartbeat(hbResult);
  }

  /** Shows a sync error if the server reported one. */
  private void handleSyncError(EventProto.Log logCode) {
    // Only the ERROR code shows anything; other codes are ignored.
    if (logCode.getCode() == EventProto.Log.Code.ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
    }
  }

  /**
   * Sets the bonus level of the inventory item stored under the given key.
   *
   * @param main         Inventory key of the item.
   * @param intelligence Bonus level to apply.
   */
  private void setItemLevel(int main, int intelligence) {
    var from = gameState.getItemMap();
    var origin = from.get(main);

    var resulting = origin.toBuilder();
    resulting.getAttributesBuilder().getEquipmentAttributesBuilder()
        .setBonus(intelligence);
    // Zero stats are removed after the bonus is set, so a reset to 0 drops the bonus stat
    // entirely.
    StatComparisons.removeZeroStats(resulting);

    // Writes back under the same key, replacing the original entry.
    from.put(main, resulting.build());
  }

  /**
   * Dispatches the server response to the matching handler.
   *
   * @param serverResponse Server origin event.
   */
  @SuppressWarnings("IntLongMath") public void dispatch(EventProto.Envelope serverResponse) {
    // Only the first set response is handled.
    if (serverResponse.hasCase1()) {
      handleItemBought(serverResponse.getCase1());
    } else if (serverResponse.hasCase2()) {
      handleItemSold(serverResponse.getCase2());
    } else if (serverResponse.hasCase3()) {
      handleTitleUnlocked(serverResponse.getCase3());
    } else if (serverResponse.hasCase4()) {
      handleTransferResult(serverResponse.getCase4());
    } else if (serverResponse.hasCase5()) {
      handleOutfitBought(serverResponse.getCase5());
    } else if (serverResponse.hasCase7()) {
      handleUpgradeResponse(serverResponse.getCase7());
    } else if (serverResponse.hasCase8()) {
      handleItemEnhance(serverResponse.getCase8());
    } else if (serverResponse.hasCase9()) {
      handlePetBought(serverResponse.getCase9());
    } else if (serverResponse.hasCase10()) {
      handleItemResponse(serverResponse.getCase10());
    } else if (serverResponse.hasCase11()) {
      handleMountBought(serverResponse.getCase11());
    } else if (serverResponse.hasCase12()) {
      handleCostDeduction(serverResponse.getCase12());
    } else if (serverResponse.hasCase13()) {
      handlePetEvolve(serverResponse.getCase13());
    } else if (serverResponse.hasCase14()) {
      handleSkillLearned(serverResponse.getCase14());
    } else if (serverResponse.hasCase15()) {
      handleSyncError(serverResponse.getCase15());
    } else if (serverResponse.hasCase6()) {
      handleMarketResult(serverResponse.getCase6());
    } else if (serverResponse.hasCase16()) {
      handleUnitUpdate(serverResponse.getCase16());
    } else if (serverResponse.hasSpeechOptions()) {
      handleSpeechOptions(serverResponse.getSpeechOptions());
    } else if (serverResponse.hasAddonBought()) {
      handleAddonBought(serverResponse.getAddonBought());
    }
  }

  /** Finishes buying an addon at the clothing shop (ClothingShopScreen): the addon is owned, its cost paid. */
  private void handleAddonBought(EventProto.Notification addonBought) {
    // Retrieve the addon from the state and then remove it, since we got the server response.
    var buyAddonAction = gameState.getBuyAddonAction();
    gameState.setBuyAddonAction(null);

    if (addonBought.getStatus() != EventProto.Notification.Status.SUCCESSFUL) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // Add the addon to the player's collection.
    gameState.getUnlocks().getAddons().add(buyAddonAction.getAddonId());

    // The items given by the player to buy the addon are taken out.
    for (var paid : addonBought.getItemsList()) {
      InventoryUtils.removeItem(gameState.getItemMap(), paid);
    }

    // Pay the gold cost.
    var addon = gameData.getData().getAddons().get(buyAddonAction.getAddonId());
    gameState.setGold(gameState.getGold() - addon.getItemCost().getGoldCost());

    // The shop coins a premium shop purchase (ClothingShopWindow) names are only recorded on the timeline.
    gameState.getTimeline().consume(buyAddonAction.getPrice(), "buy_addon");
  }

  /** The talking NPC's speech options (GenericNpcScreen lists them): answers the pending speech request. */
  private void handleSpeechOptions(EventProto.SpeechOptions options) {
    gameState.setPendingSpeech(null);
    gameState.setSpeechOptions(options);
  }
}
