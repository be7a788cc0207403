/*
 * Routes each server payload to one private handler, which either updates the shared GameWorld
 * directly or passes the message's fields to the WorldSync listener. Many handlers first look up a
 * BaseMarker by a long id taken from the message, then hand it to the listener. Handlers that
 * answer a request the client sent earlier (settings, container, slot) read the stored request
 * value and clear it before checking the status. That way the pending value is gone on error as
 * well as success. The Clock created in the constructor is the one piece of state carried from one
 * trade result to the next.
 */
package app.feed;

import app.batch.BatchActions;
import app.common2.BundleText;
import app.common2.Clock;
import app.common3.Catalog;
import app.client.ConditionBits;
import app.client.EnumLabelProvider;
import app.client.InventoryUtils;
import app.client.MarkerLabels;
import app.client.NotificationTypes;
import app.client.PackedValues;
import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.BaseMarker;
import app.gameplay.ColoredLabel;
import app.gameplay.DurationAnimation;
import app.gameplay.PulseAnimation;
import app.gameplay.ScrollingLabelGroup;
import app.messages2.CompassProto;
import app.messages2.ObjectDefinitions;
import app.model.Offset;
import app.model.Slot;
import app.proto3.CreatureProto;
import app.proto3.MetricsProto;
import app.proto3.Messages;
import app.proto3.UpgradeProto;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.LongArray;
import java.util.Objects;
import pathing.DirectionUtil;
import pathing.MoveSegment;
import pathing.SegmentQueue;

/**
 * Keeps no message state of its own apart from the Clock given to BoostEffects; every other effect
 * lands in the GameWorld, the listener or the GameContext data.
 */
public class ServerMessageHandler {

    /**
     * Game state that the handlers read and change; marker lookups by id go through its
     * getBaseMarkers().
     */
    private final GameWorld player;
    /**
     * Consulted only for the server-based exhaustion flag passed on each trade result.
     */
    private final PlayerSettings session;
    private final BundleText localizer;
    /**
     * Queue of move directions; handleHouseResult takes the next one from it to undo a step.
     */
    private final SegmentQueue gameData;
    /**
     * Receives entity, tile and actor changes; the one-line handlers do nothing but forward
     * message fields here.
     */
    private final WorldSync listener;
    private final GameContext services;
    /**
     * Created once per handler and passed to every BoostEffects.apply call, so whatever it holds
     * carries over from one trade result to the next.
     */
    private final Clock pending;
    /**
     * Used here only for raid notices.
     */
    private final EventNotifier actionHandler;

    /**
     * labelProvider is not stored; it goes only into the EventNotifier built below.
     */
    public ServerMessageHandler(GameWorld player, PlayerSettings session, SegmentQueue gameData,
                                BundleText localizer, EnumLabelProvider labelProvider,
                                WorldSync listener, GameContext services) {
        this.player = player;
        this.session = session;
        this.gameData = gameData;
        this.localizer = localizer;
        this.listener = listener;
        this.services = services;
        this.pending = new Clock();
        this.actionHandler = new EventNotifier(localizer, labelProvider, player, services);
    }

    /**
     * Stores each sample under its timestamp as key in the tracked-positions map.
     */
    private void storeItemDefinitions(MetricsProto.Batch2 batch) {
        for (MetricsProto.Batch2.Sample sample : batch.getEntriesList()) {
            player.getTrackedPositions().getById().put(sample.getTimestamp(), sample);
        }
    }

    /**
     * The marker is looked up by the sample id and passed with the new name and level.
     */
    private void applyEntityRename(MetricsProto.StatSample sample) {
        BaseMarker marker = player.getBaseMarkers().get(sample.getId());
        listener.setActorInfo(marker, sample.getName(), sample.getLevel());
    }

    private void deleteEntity(MetricsProto.LongValue value) {
        listener.removeFromPending(value.getValue());
    }

    /**
     * Writes the same server limit to both the actual and the displayed slot limit so the two stay
     * equal.
     */
    private void refreshSlot(MetricsProto.RetryOptions options) {
        player.setSlotLimit(options.getLimit());
        player.setDisplayedSlotLimit(options.getLimit());
    }

    /**
     * The marker key here is the sample's time field, and the count is passed on as health.
     */
    private void updateEntityAttribute(MetricsProto.Sample sample) {
        BaseMarker marker = player.getBaseMarkers().get(sample.getTime());
        listener.setActorHealth(marker, sample.getCount());
    }

    private void applyEntityState(MetricsProto.Event2 event) {
        BaseMarker marker = player.getBaseMarkers().get(event.getTimestamp());
        listener.applyKill(marker, event.getDetail());
    }

    /**
     * Stores the message, then subtracts its value from the current amount; for example, an amount
     * of 100 and a value of 30 leaves 70.
     */
    private void deductResource(MetricsProto.LongValue2 value) {
        player.setLongValue2(value);
        player.setResourceAmount(player.getResourceAmount() - value.getValue());
    }

    private void onDespawn(MetricsProto.PageList pages) {
        listener.applyTileUpdates(pages.getPagesList());
    }

    private void handleMove(MetricsProto.TimedEvent timedEvent) {
        listener.setTargetLink(timedEvent.getTimeMillis(), timedEvent.getDuration());
    }

    /**
     * Packs the settings into an int key and sets that cooldown to 10.0, the same value
     * handleUseResult writes on success.
     */
    private void setCooldownFull(MetricsProto.Wrapper wrapper) {
        int key = PackedValues.packOf(wrapper.getSettings());
        player.getCooldowns().put(key, 10.0f);
    }

    /**
     * Spawns first; only when the reversed flag is set is the speed multiplier recomputed from the
     * player's countdowns and written to both the actual and the displayed value.
     */
    private void applyUnitUpdate(MetricsProto.EdgeRule rule) {
        listener.spawnEntity(rule.getPriority(), rule.getMaxCount(), rule.getMinCount(), rule.getSource(), rule.getTarget(), rule.getSourceFlag(), rule.getTargetFlag(), rule.getEnabled());
        if (rule.getReversed()) {
            float speedMultiplier = ConditionBits.getSpeedMultiplier(player.getCountdowns());
            player.setSpeedMultiplier(speedMultiplier);
            player.setDisplayedSpeedMultiplier(speedMultiplier);
        }
    }

    /**
     * OTHER_ERROR and DISCOUNT_MISMATCH leave the activation-in-progress flag untouched, while
     * every other code clears it. Of those other codes, ALREADY_ACTIVE and PRICE_MISMATCH show a
     * sync error. Any remaining code consumes the settings' third value from the timeline under
     * the label activate_map_event and shows the purchase banner.
     */
    private void handleActivationResult(MetricsProto.ActivationResult result) {
        MetricsProto.Settings settings = player.getSettings();
        // The pending settings are cleared before the code is checked, so the request counts as
        // finished on every outcome; the local copy above is what the success branch reads.
        player.setSettings(null);
        if (result.getCode() == MetricsProto.ActivationResult.ActivationCode.OTHER_ERROR) {
            player.showAlert(new AlertBanner(localizer.get("syncError"), AlertBanner.Severity.ERROR));
        } else if (result.getCode() == MetricsProto.ActivationResult.ActivationCode.DISCOUNT_MISMATCH) {
            DiscountHandler.showDiscountError(player, localizer);
        } else {
            player.setActivationInProgress(false);
            if (result.getCode() == MetricsProto.ActivationResult.ActivationCode.ALREADY_ACTIVE ||
                    result.getCode() == MetricsProto.ActivationResult.ActivationCode.PRICE_MISMATCH) {
                player.showAlert(new AlertBanner(localizer.get("syncError"), AlertBanner.Severity.ERROR));
            } else {
                // The success path needs the settings that were stored when the request was made;
                // that value is still available through the local captured before the clear.
                int thirdValue = settings.getThirdValue();
                player.getTimeline().consume(thirdValue, "activate_map_event");
                player.showAlert(new AlertBanner(localizer.get("mapEventPurchased")));
            }
        }
    }

    /**
     * Notifies about the raid first, then points the player's offset at the tally value with a
     * weight of 5.0.
     */
    private void handleNotice(MetricsProto.Tally tally) {
        actionHandler.notifyRaid(tally.getValue());
        Offset offset = player.getOffset();
        offset.setWeight(5.0f);
        offset.setSlot(tally.getValue());
    }

    private void handleRemoveEffect(MetricsProto.Batch3 batch) {
        listener.applyItemUpdates(batch.getItemList());
    }

    private void handleBatchAction(MetricsProto.TimestampValue timestampValue) {
        BatchActions.apply(timestampValue.getTimestamp(), player);
    }

    private void handleEntityExit(MetricsProto.ItemList2 itemList) {
        listener.applyRates(itemList.getItemsList());
    }

    private void handleEntityEnter(MetricsProto.SampleList sampleList) {
        listener.addActors(sampleList.getEntriesList());
    }

    private void handleStamp(MetricsProto.Stamp stamp) {
        BaseMarker marker = player.getBaseMarkers().get(stamp.getTimestamp());
        listener.showQuestUpdate(marker);
    }

    private void handleEntityRemove(MetricsProto.PageList2 itemList) {
        listener.removeActors(itemList.getItemsList());
    }

    /**
     * Clears the target, the fade-time labels and the destination before the new world is loaded.
     * The clear must come before applyDeathPenalty and applyDurationBuff, because both add a fresh
     * label to the same fade-time map after loadWorld.
     */
    private void handleRespawn(MetricsProto.Trigger trigger) {
        player.setTarget(null);
        player.getPlaybackState().getFadeTimes().clear();
        player.setDestination(null);
        MoveSegment.MoveSegmentArray segments = player.getMoveSegments().get(player.getPlayerId());
        // Copies the segments kept under this player's id into the move segment array; nothing is
        // added when the id has none.
        if (segments != null) player.getMoveSegmentArray().addAll(segments);
        listener.loadWorld(trigger.getSource(), trigger.getDetails());

        // Only these two trigger types add an extra effect; any other type just reloads the world.
        if (trigger.getTriggerType() == MetricsProto.Trigger.TriggerType.DEATH_ON_ARENA) applyDeathPenalty();
        else if (trigger.getTriggerType() == MetricsProto.Trigger.TriggerType.AFK_ON_DUNGEON) applyDurationBuff();
    }

    /**
     * Always switches the lease mode to PEACEFUL, and then picks one of two penalties by level.
     * For example, level 19 gets a respawn penalty of 1. Level 20 and above instead gets a red,
     * 20-second arenaDeath label at the player's position.
     */
    private void applyDeathPenalty() {
        player.setLease(player.getLease().toBuilder().setMode(Messages.Attitude.AttitudeKind.PEACEFUL).build());
        if (player.getPlayer().getLevel() < 20) {
            player.setRespawnPenalty(1);
        } else {
            CompassProto.Position position = player.getPosition();
            player.getPlaybackState().getFadeTimes().put(position, new ColoredLabel(MetricsProto.Envelope.newBuilder()
                    .setHeader(MarkerLabels.arenaDeath)
                    .setKind(Catalog.Tint.Hue.RED)
                    .setPayload(position)
                    .setMode(Catalog.Timer2.Duration.DURATION_20_SECONDS)
                    .build()));
        }
    }

    private void handleScoreUpdate(MetricsProto.TimedValue timedValue) {
        listener.setActorAction(timedValue.getTimestamp(), timedValue.getCount());
    }

    /**
     * Sets the trait first. When the marker's created-at value equals the player id, the event
     * duration is appended to the sorted times and the list is trimmed.
     */
    private void handleItemEquip(MetricsProto.Event3 event) {
        BaseMarker marker = player.getBaseMarkers().get(event.getTimestamp());
        listener.setActorTrait(marker, event.getKind());

        if (marker.getCreatedAt() == player.getPlayerId()) {
            player.getSortedTimes().add(event.getDuration());
            trimRecentEntries();
        }
    }

    private void handleEntityStatus(MetricsProto.TimedEvent2 event) {
        BaseMarker marker = player.getBaseMarkers().get(event.getTimestamp());
        listener.applyStatusEffect(marker, event.getMode());
    }

    /**
     * Rebuilds the entry stored under count with its offset set to total and stores it under the
     * entry's own count field. The int cast keeps only the low 32 bits of total.
     */
    private void handleSkillUpdate(MetricsProto.Sample3 sample) {
        int count = sample.getCount();
        long total = sample.getTotal();
        IntMap<CreatureProto.PageList.PageEntry> map = player.getPageEntries();
        CreatureProto.PageList.PageEntry entry = map.get(count).toBuilder().setOffset((int) total).build();
        map.put(entry.getCount(), entry);
    }

    private void handleProjectileUpdate(MetricsProto.Measurement measurement) {
        listener.updateActorStats(measurement.getTime(), measurement.getCount(), measurement.getLevel());
    }

    // Drops the oldest entry once more than 15 are kept.
    private void trimRecentEntries() {
        LongArray array = player.getSortedTimes();
        // Removes only one element per call, which is enough because each call follows a single
        // add: at size 16 the element at index 0 goes, leaving 15.
        if (array.size <= 15) return;
        array.removeIndex(0);
    }

    /**
     * Adds a respawn-warning pulse built from the message config to the player's pulse pool.
     */
    private void handleRespawnWarning(MetricsProto.Settings3 settings) {
        PulseAnimation pulse = new PulseAnimation(NotificationTypes.NotificationType.RESPAWN_WARNING, settings.getConfig());
        player.getPulsePool().add(pulse);
    }

    private void handleObjectDrop(MetricsProto.Options options) {
        BaseMarker marker = player.getBaseMarkers().get(options.getValue());
        listener.applyKnockback(marker, options.getTimestamp(), options.getDetail());
    }

    /**
     * Same label shape as the arena death label (red, 20 seconds), but with the dungeonAfk header,
     * keyed by the player's current position.
     */
    private void applyDurationBuff() {
        CompassProto.Position position = player.getPosition();
        player.getPlaybackState().getFadeTimes().put(position, new ColoredLabel(MetricsProto.Envelope.newBuilder()
                .setHeader(MarkerLabels.dungeonAfk)
                .setKind(Catalog.Tint.Hue.RED)
                .setPayload(position)
                .setMode(Catalog.Timer2.Duration.DURATION_20_SECONDS)
                .build()));
    }

    /**
     * The boost details are applied before the status is read, so they take effect even when an
     * error banner follows. Statuses other than the three checked show no banner.
     */
    private void handleTradeResult(MetricsProto.Result result) {
        BoostEffects.apply(player, result.getDetails(), session.isServerBasedExhaustion(), pending);
        if (result.getStatus() == MetricsProto.Result.Status.EXHAUSTED) {
            player.showAlert(new AlertBanner(localizer.get("exhausted"), AlertBanner.Severity.ERROR));
        } else if (result.getStatus() == MetricsProto.Result.Status.ERROR) {
            player.showAlert(new AlertBanner(localizer.get("syncError"), AlertBanner.Severity.ERROR));
        } else if (result.getStatus() == MetricsProto.Result.Status.STACK_ERROR) {
            player.showAlert(new AlertBanner(localizer.get("stackError"), AlertBanner.Severity.ERROR));
        }
    }

    /**
     * The slot is always emptied and reset, whatever the outcome. On success the received entry
     * goes into the reserve at its slot, and a scrolling label shows its item id at the player's
     * position. Then the slot capacity grows by one if the consumed definition has fish, and each
     * listed item is removed from the item map.
     */
    private void handleLootReceived(MetricsProto.Extension extension) {
        Slot slot = player.getSlot();
        // Captured before setLeft(null) so the fish check below can still read the definition.
        ObjectDefinitions.ObjectDef objectDef = slot.getLeft();
        slot.setLeft(null);
        slot.reset();

        if (extension.getStatus() == MetricsProto.Extension.Status.ERROR) {
            player.showAlert(new AlertBanner(localizer.get("syncError"), AlertBanner.Severity.ERROR));
        } else {
            UpgradeProto.Entry entry = extension.getDetail();
            InventoryUtils.addItem(player.getReserve(), entry, entry.getSlot());
            ScrollingLabelGroup group = new ScrollingLabelGroup(IntArray.with(entry.getItemId()), player.getPosition());
            player.getScrollingLabels().add(group);

            if (objectDef.hasFish()) {
                slot.setCapacity(slot.getCapacity() + 1);
            }

            for (UpgradeProto.Entry item : extension.getItemsList()) {
                InventoryUtils.removeItem(player.getItemMap(), item);
            }
        }
    }

    /**
     * Checks start before end, so if both equal the marker's created-at value, only the start mark
     * is reset to -1. The listener then handles the death in every case.
     */
    private void handleEntityLeave(MetricsProto.LongOption option) {
        BaseMarker marker = player.getBaseMarkers().get(option.getValue());

        if (player.getTimeRange().getStartMark() == marker.getCreatedAt()) {
            player.getTimeRange().setStartMark(-1);
        } else if (player.getTimeRange().getEndMark() == marker.getCreatedAt()) {
            player.getTimeRange().setEndMark(-1);
        }

        listener.handleDeath(marker);
    }

    private void handleEntityAction(MetricsProto.Interval interval) {
        BaseMarker marker = player.getBaseMarkers().get(interval.getStart());
        listener.setActorOwner(marker, interval.getEnd(), interval.getCount());
    }

    /**
     * The marker key is the counters' elapsed-nanos field; count, minimum, maximum and average are
     * passed on unchanged.
     */
    private void handleEntityDamage(MetricsProto.Counters counters) {
        BaseMarker marker = player.getBaseMarkers().get(counters.getElapsedNanos());
        listener.applyDamage(marker, counters.getCount(), counters.getMinimum(), counters.getMaximum(), counters.getAverage());
    }

    private void handleEntityUpdate(MetricsProto.Settings2 settings) {
        listener.spawnSummon(settings.getLimit(), settings.getCount(), settings.getConfig(), settings.getEnabled(), settings.getActive());
    }

    /**
     * The slot item is cleared on every outcome. On success the slot takes the resource of the
     * tile with the chest id, the reply amount and the player's position, and the listed items are
     * removed from the item map.
     */
    private void handleChestOpen(MetricsProto.StatusReply reply) {
        Slot slot = player.getSlot();
        slot.setItem(null);

        if (reply.getStatus() == MetricsProto.StatusReply.Status.ERROR) {
            player.showAlert(new AlertBanner(localizer.get("syncError"), AlertBanner.Severity.ERROR));
        } else {
            // Reads the tile through the GameContext data, not through the GameWorld.
            slot.setRight(services.getData().getTiles().getTile(reply.getChestId()).getResource());
            slot.setCount(reply.getAmount());
            slot.setMarker(player.getPosition());

            for (UpgradeProto.Entry item : reply.getItemsList()) {
                InventoryUtils.removeItem(player.getItemMap(), item);
            }
        }
    }

    /**
     * Stores each page under its level.
     */
    private void handleStoreItems(MetricsProto.PageList3 pages) {
        for (MetricsProto.Page page : pages.getPagesList()) {
            player.getPages().put(page.getLevel(), page);
        }
    }

    private void handleEntityHealth(MetricsProto.Sample4 sample) {
        long timestamp = sample.getTimestamp();
        BaseMarker marker = player.getBaseMarkers().get(timestamp);
        listener.applyHealing(marker, sample.getLevel(), sample.getCount());
    }

    /**
     * The marker key is the duration's seconds field; its nanos are passed on to unassignSlot.
     */
    private void handleEntityPower(MetricsProto.Duration duration) {
        BaseMarker marker = player.getBaseMarkers().get(duration.getSeconds());
        listener.unassignSlot(marker, duration.getNanos());
    }

    private void handleEntityBuffUpdate(MetricsProto.Reading reading) {
        BaseMarker marker = player.getBaseMarkers().get(reading.getTimestamp());
        listener.applyLevelGain(marker, reading.getLevel());
    }

    private void handleSetLevel(MetricsProto.Count count) {
        player.setLevel(count.getCount());
    }

    private void handleEntityEffect(MetricsProto.Options2 options) {
        listener.setFlag(options.getCount(), options.getFlag());
    }

    /**
     * Wraps the config in a DurationAnimation stored under the config's detail.
     */
    private void storeNewEntity(MetricsProto.Config2 config) {
        player.getDurations().put(config.getDetail(), new DurationAnimation(config));
    }

    /**
     * Keyed by the envelope payload, which is the same kind of position value the respawn labels
     * are built with.
     */
    private void handleBuffAdd(MetricsProto.Envelope envelope) {
        ColoredLabel label = new ColoredLabel(envelope);
        player.getPlaybackState().getFadeTimes().put(envelope.getPayload(), label);
    }

    /**
     * Clears the pending container before branching. Statuses are checked in the order ERROR,
     * LOCKED, LOOT_IS_FULL, then any other non-SUCCESSFUL status; only SUCCESSFUL reaches the
     * cooldown step.
     */
    private void handleUseResult(MetricsProto.LootResponse response) {
        MetricsProto.Container2 container = player.getContainer2();
        player.setContainer2(null);
        if (response.getStatus() == MetricsProto.LootResponse.LootStatus.ERROR) {
            player.showAlert(new AlertBanner(localizer.get("syncError"), AlertBanner.Severity.ERROR));
        } else if (response.getStatus() == MetricsProto.LootResponse.LootStatus.LOCKED) {
            player.showAlert(new AlertBanner(localizer.get("useLocked"), AlertBanner.Severity.ERROR));
        } else if (response.getStatus() == MetricsProto.LootResponse.LootStatus.LOOT_IS_FULL) {
            player.showAlert(new AlertBanner(localizer.get("lootIsFull"), AlertBanner.Severity.ERROR));
        } else if (response.getStatus() != MetricsProto.LootResponse.LootStatus.SUCCESSFUL) {
            player.showAlert(new AlertBanner(localizer.get("notPossible"), AlertBanner.Severity.ERROR));
        } else {
            int key = PackedValues.packOf(container.getChild());
            // Objects.equals also counts two nulls as equal, so the 10.0 cooldown is set whenever
            // the time-scale value under the packed child key and the tile layers match, including
            // when both are absent.
            if (Objects.equals(player.timeScale().get(key), player.getTileLayers())) {
                player.getCooldowns().put(key, 10.0f);
            }
        }
    }

    /**
     * Works like refreshSlot, but for the equip slot limit: the actual and displayed values are
     * kept equal.
     */
    private void handleEquipSlotChange(MetricsProto.LimitOptions options) {
        player.setEquipSlotLimit(options.getLimit());
        player.setDisplayedEquipSlotLimit(options.getLimit());
    }

    // Steps the player back against the consumed direction while keeping the marker's facing.
    private void handleHouseResult(MetricsProto.Verdict verdict) {
        // Each house result takes exactly one direction from the queue and moves the opposite way.
        CompassProto.Compass.Direction direction = DirectionUtil.opposite(gameData.consumeNext());
        BaseMarker marker = player.getPlayer();
        // Saved here and written back after the move, undoing any turn that stepAndTurn makes to
        // the marker.
        CompassProto.Compass.Direction previousSide = marker.getSide();
        DirectionUtil.stepAndTurn(marker, direction);
        // This is the position before the move; the blocked-tile lookup below uses this value, not
        // the moved one.
        CompassProto.Position position = player.getPosition();
        player.setPosition(DirectionUtil.movedPosition(position, direction));
        marker.setSide(previousSide);

        // For the HOUSE reason, a 7.0 notice timer starts and the house-index entry for the
        // pre-move position is blocked. IntIntMap.get returns the default of 0 when that position
        // has no entry.
        if (verdict.getReason() == MetricsProto.Verdict.Reason.HOUSE) {
            player.showAlert(new AlertBanner(localizer.get("notInvitedToHouse"), AlertBanner.Severity.ERROR));
            player.setNoticeTimer(7.0f);
            IntIntMap map = services.getData().getConfigs().getHouseIndex(player.getSlotIndex());
            player.getBlockedTiles().add(map.get(PackedValues.packOf(position), 0));
        }

        // Runs for every reason, so any queued directions and options are dropped after the step
        // back.
        player.getDirectionQueue().clear();
        player.setOptions(null);
    }

    private void handleEntityVisual(MetricsProto.MovementEvent event) {
        long timestamp = event.getTimestamp();
        BaseMarker marker = player.getBaseMarkers().get(timestamp);
        listener.moveActor(marker, event.getKind(), event.getMovementType());
    }

    private void handleUnlockSkill(MetricsProto.Header header) {
        listener.applyDialogue(header.getHeader());
    }

    private void handleEntityCast(MetricsProto.ItemList itemList) {
        listener.applySlotUpdates(itemList.getItemsList());
    }

    /**
     * A checkpoint without a count is passed as -1; the protobuf getter alone would return 0 and
     * hide that the field was absent.
     */
    private void handleEntityAnimation(MetricsProto.Checkpoint checkpoint) {
        listener.setActorState(checkpoint.getTime(), checkpoint.hasCount() ? checkpoint.getCount() : -1);
    }

    // Routes the payload to the handler of the first set field.
    public void dispatchMessage(MetricsProto.Payload payload) {
        // The chain is if/else, so at most one handler runs for each payload; when more than one
        // field is set, the earliest check wins.
        if (payload.hasStringValue()) {
            handleEntityVisual(payload.getStringValue());
        } else if (payload.hasRequestPayload()) {
            applyUnitUpdate(payload.getRequestPayload());
        } else if (payload.hasIndexValue()) {
            handleEntityUpdate(payload.getIndexValue());
        } else if (payload.hasHeaderValue()) {
            handleEntityDamage(payload.getHeaderValue());
        } else if (payload.hasGroupValue()) {
            handleEntityAction(payload.getGroupValue());
        } else if (payload.hasNumberValue()) {
            onDespawn(payload.getSequencePayload());
        } else if (payload.hasTypeValue()) {
            handleEntityCast(payload.getTypeValue());
        } else if (payload.hasRangeValue()) {
            handleSetLevel(payload.getRangeValue());
        } else if (payload.hasOptionValue()) {
            handleEntityPower(payload.getOptionValue());
        } else if (payload.hasHeaderPayload()) {
            handleBatchAction(payload.getHeaderPayload());
        } else if (payload.hasNameValue()) {
            handleEntityHealth(payload.getNameValue());
        } else if (payload.hasFieldValue()) {
            handleEntityLeave(payload.getFieldValue());
        } else if (payload.hasKeyValue()) {
            deductResource(payload.getRecordPayload());
        } else if (payload.hasDirectiveValue()) {
            handleObjectDrop(payload.getMessageC());
        } else if (payload.hasPathValue()) {
            handleEntityBuffUpdate(payload.getPathValue());
        } else if (payload.hasIdValue()) {
            applyEntityState(payload.getIdValue());
        } else if (payload.hasTableValue()) {
            handleHouseResult(payload.getTableValue());
        } else if (payload.hasEventPayload()) {
            handleRespawn(payload.getEventPayload());
        } else if (payload.hasSessionValue()) {
            handleUseResult(payload.getSessionValue());
        } else if (payload.hasDirectiveCase()) {
            handleTradeResult(payload.getDirectiveValue());
        } else if (payload.hasErrorPayload()) {
            handleStamp(payload.getErrorPayload());
        } else if (payload.hasTimeValue()) {
            handleUnlockSkill(payload.getTimeValue());
        } else if (payload.hasStreamPayload()) {
            handleEntityRemove(payload.getStreamPayload());
        } else if (payload.hasStatusPayload()) {
            handleEntityExit(payload.getStatusPayload());
        } else if (payload.hasMetricPayload()) {
            handleItemEquip(payload.getMetricPayload());
        } else if (payload.hasSchemaValue()) {
            handleBuffAdd(payload.getSchemaValue());
        } else if (payload.hasMessageA()) {
            handleSkillUpdate(payload.getMessageA());
        } else if (payload.hasResponseValue()) {
            storeNewEntity(payload.getResponseValue());
        } else if (payload.hasRespawnWarning()) {
            handleRespawnWarning(payload.getRespawnWarning());
        } else if (payload.hasConfigPayload()) {
            handleEntityStatus(payload.getConfigPayload());
        } else if (payload.hasBlobValue()) {
            applyEntityRename(payload.getBlobValue());
        } else if (payload.hasBatchPayload()) {
            handleRemoveEffect(payload.getBatchPayload());
        } else if (payload.hasLabelValue()) {
            updateEntityAttribute(payload.getLabelValue());
        } else if (payload.hasMapValue()) {
            handleStoreItems(payload.getMapValue());
        } else if (payload.hasLookupPayload()) {
            handleActivationResult(payload.getLookupPayload());
        } else if (payload.hasCountValue()) {
            deleteEntity(payload.getCountValue());
        } else if (payload.hasRequestValue()) {
            handleEntityEffect(payload.getRequestValue());
        } else if (payload.hasWrapper()) {
            setCooldownFull(payload.getWrapper());
        } else if (payload.hasFlagValue()) {
            refreshSlot(payload.getFlagValue());
        } else if (payload.hasStatusValue()) {
            handleEquipSlotChange(payload.getStatusValue());
        } else if (payload.hasUnitValue()) {
            handleEntityAnimation(payload.getUnitValue());
        } else if (payload.hasMessageB()) {
            handleProjectileUpdate(payload.getMessageB());
        } else if (payload.hasRecordPayload()) {
            handleMove(payload.getTransferPayload());
        } else if (payload.hasCommitPayload()) {
            handleEntityEnter(payload.getCommitPayload());
        } else if (payload.hasListValue()) {
            handleChestOpen(payload.getListValue());
        } else if (payload.hasEndpointValue()) {
            handleLootReceived(payload.getEndpointValue());
        } else if (payload.hasAckPayload()) {
            handleScoreUpdate(payload.getAckPayload());
        } else if (payload.hasSyncPayload()) {
            handleNotice(payload.getSyncPayload());
        } else if (payload.hasVersionValue()) {
            storeItemDefinitions(payload.getVersionValue());
        } else if (payload.getTileOverridesCount() > 0) {
            listener.applyStatusUpdates(payload.getTileOverridesList());
        }
    }
}
