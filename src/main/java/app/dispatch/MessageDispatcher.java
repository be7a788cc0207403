/*
 * Applies one decoded server envelope to the client game state. dispatch tests the envelope's
 * payload fields in a fixed order and hands the first one present to its handler. Handlers either
 * write straight into GameWorld, for things such as gold, tick rate, inventories, chat, cooldowns
 * and timers, or unpack the message and forward its fields to the WorldSync that this dispatcher
 * creates and owns. Entity ids in a message are first resolved through the marker map, and
 * WorldSync receives the resulting marker, which may be null.
 */
package app.dispatch;

import app.client.CollectionUtils;
import app.client.EnumLabelProvider;
import app.client.ItemWrapperFactory;
import app.client.NotificationTypes;
import app.client.PackedValues;
import app.client.PlayerSettings;
import app.client.TileCache;
import app.common2.BundleText;
import app.feed.WorldSync;
import app.gameplay.BaseMarker;
import app.gameplay.ColoredLabel;
import app.gameplay.ColoredTitle;
import app.gameplay.DurationAnimation;
import app.gameplay.PlayerEntry;
import app.gameplay.PulseAnimation;
import app.messages2.CompassProto;
import app.notify.ElapsedNotifier;
import progress.ProgressProto;
import app.proto3.LoginInfo;
import app.proto3.UpgradeProto;
import app.proto4.MetricsProto;

import java.util.List;
import java.util.Locale;

public class MessageDispatcher {

    private final WorldSync actions;
    private final GameWorld gameState;
    private final app.context.GameContext resources;

    // Hands the single payload set in the envelope to its handler; only a null envelope is rejected.
    public boolean dispatch(MetricsProto.Envelope msg) {

        if (msg == null) return false;

        // Only the first present payload in this chain is handled. option33 is tested before
        // option32, and variant36 comes after option38, so this order decides which handler wins
        // if more than one were set.
        if (msg.hasOption1()) {
            applyGameOver(msg.getOption1());
        } else if (msg.hasOption3()) {
            applyFocusUpdate(msg.getOption3());
        } else if (msg.hasVariant4()) {
            applyUnitSpawn(msg.getVariant4());
        } else if (msg.hasOption5()) {
            applyDamageReport(msg.getOption5());
        } else if (msg.hasOption6()) {
            applyEntityStats(msg.getDefaultInstanceForType2());
        } else if (msg.hasOption7()) {
            applyEntityEffect(msg.getOption7());
        } else if (msg.hasVariant8()) {
            applyEntityEvent(msg.getVariant8());
        } else if (msg.hasOption9()) {
            applyPauseState(msg.getOption9());
        } else if (msg.hasOption10()) {
            applyStateUpdate(msg.getOption10());
        } else if (msg.hasVariant11()) {
            applyNotification(msg.getVariant11());
        } else if (msg.hasOption12()) {
            applyPositionUpdate(msg.getOption12());
        } else if (msg.hasOption13()) {
            applyMapEntityRemoval(msg.getOption13());
        } else if (msg.hasMetadata()) {
            applyEffectApply(msg.getMetadata());
        } else if (msg.hasOption16()) {
            applyVisibilityUpdate(msg.getOption16());
        } else if (msg.hasVariant17()) {
            applyEntityAction(msg.getVariant17());
        } else if (msg.hasPlan()) {
            applyColorChange(msg.getPlan());
        } else if (msg.hasOption19()) {
            applySkillCooldown(msg.getOption19());
        } else if (msg.hasOption20()) {
            applyPhaseChange(msg.getOption20());
        } else if (msg.hasVariant21()) {
            applyGroupChange(msg.getVariant21());
        } else if (msg.hasOption22()) {
            applyResourceUpdate(msg.getOption22());
        } else if (msg.hasVariant23()) {
            applyPlayerAction(msg.getVariant23());
        } else if (msg.hasVariant24()) {
            applyPlayerExit(msg.getVariant24());
        } else if (msg.hasThreshold()) {
            applyGroupTrade(msg.getThreshold());
        } else if (msg.hasOption26()) {
            applyNewChannel(msg.getOption26());
        } else if (msg.hasOption27()) {
            applyPlayerJoin(msg.getOption27());
        } else if (msg.hasOption28()) {
            applyRespawnWarning(msg.getOption28());
        } else if (msg.hasOption29()) {
            applyItemEquip(msg.getOption29());
        } else if (msg.hasVariant30()) {
            applyEntityTarget(msg.getVariant30());
        } else if (msg.hasVariant31()) {
            applyQuestProgress(msg.getVariant31());
        } else if (msg.hasOption33()) {
            applyFormationUpdate(msg.getOption33());
        } else if (msg.hasOption32()) {
            applyDirectMessage(msg.getOption32());
        } else if (msg.hasVariant34()) {
            applyUnitDespawn(msg.getVariant34());
        } else if (msg.hasVariant35()) {
            applyEntityUpdate(msg.getVariant35());
        } else if (msg.hasOption36()) {
            applyCancelOrder(msg.getOption36());
        } else if (msg.hasVariant37()) {
            applyTileUpdate(msg.getVariant37());
        } else if (msg.hasOption38()) {
            applyStatusChange(msg.getOption38());
        } else if (msg.hasVariant36()) {
            applyWorldReset();
        } else if (msg.hasVariant40()) {
            applyEntityRemoval(msg.getVariant40());
        } else if (msg.hasOption41()) {
            replaceEntityList(msg.getOption41());
        } else if (msg.hasOption42()) {
            replacePendingEntities(msg.getOption42());
        } else if (msg.hasOption43()) {
            replaceItemList(msg.getOption43());
        } else if (msg.hasOption44()) {
            applyTickSync(msg.getOption44());
        } else if (msg.hasOption45()) {
            applyLevelChange(msg.getOption45());
        } else if (msg.hasVariant46()) {
            applyRoundReset(msg.getVariant46());
        } else if (msg.hasVariant47()) {
            applyBuffUpdate(msg.getVariant47());
        } else if (msg.hasOption48()) {
            applyTransformUpdate(msg.getOption48());
        } else if (msg.hasOption49()) {
            applyUnitOrder(msg.getOption49());
        } else if (msg.hasOption50()) {
            applyUnitDeploy(msg.getOption50());
        } else if (msg.hasSchedule()) {
            applyDamageEvent(msg.getSchedule());
        } else if (msg.hasVariant52()) {
            applyTileChange(msg.getVariant52());
        } else if (msg.hasVariant53()) {
            applyPlayerEnter(msg.getVariant53());
        }

        // Returns true for any non-null envelope, including one that carries none of these
        // payloads, so the result only separates null from non-null.
        return true;
    }

    /**
     * A plain map lookup by id: an id that is not present yields null, and most handlers forward
     * that null to WorldSync unchanged.
     */
    private BaseMarker entityById(long entityId) {
        return gameState.getBaseMarkers().get(entityId);
    }


    private void applyUnitOrder(MetricsProto.NpcActionUpdate msg) {
        // A message without a value sends -1 in its place.
        actions.setActorState(msg.getTimestamp(), msg.hasValue() ? msg.getValue() : -1);
    }

    private void applyCancelOrder(MetricsProto.LongList msg) {
        actions.removeActors(msg.getValuesList());
    }

    private void applyStatusChange(MetricsProto.Footer msg) {
        actions.addLootGroup(msg.getTimestamp(), msg.getDetails());
    }

    private void applyEntityTarget(MetricsProto.Payload30 msg) {
        BaseMarker entity = entityById(msg.getTimestamp());
        actions.setActorInfo(entity, msg.getName(), msg.getKind());
    }

    private void applyEntityRemoval(MetricsProto.LongMessage msg) {
        actions.markActorReady(msg.getValue());
    }

    private void applyEntityUpdate(MetricsProto.Duration msg) {
        BaseMarker entity = entityById(msg.getSeconds());
        actions.unassignSlot(entity, msg.getNanos());
    }

    private void applyEntityAction(MetricsProto.Payload17 msg) {
        BaseMarker entity = entityById(msg.getValue());
        actions.setActorTrait(entity, msg.getDetail());
    }

    private void applyEntityEvent(MetricsProto.PageSet msg) {
        // The entry list is passed on whole in a single call.
        actions.applyItemUpdates(msg.getEntriesList());
    }

    private void applyTileChange(MetricsProto.Payload52 msg) {
        actions.setTargetLink(msg.getValue(), msg.getNested());
    }

    private void applyTileUpdate(MetricsProto.LongValue msg) {
        actions.removeFromPending(msg.getValue());
    }

    private void applyUnitSpawn(MetricsProto.Options msg) {
        // Both literal false flags are fixed for every spawn coming through this path; only the
        // enabled flag comes from the message.
        actions.spawnEntity(msg.getMode(), msg.getLimit(), msg.getCount(),
                msg.getPrimary(), msg.getSecondary(), false, false, msg.getEnabled());
    }

    private void applyUnitDespawn(MetricsProto.ItemList msg) {
        actions.applySlotUpdates(msg.getItemsList());
    }

    private void applyNotification(MetricsProto.ElapsedTime msg) {
        // The notifier is given the whole GameWorld together with the elapsed value.
        ElapsedNotifier.showElapsed(msg.getElapsed(), gameState);
    }

    private void applyRoundReset(MetricsProto.LongValue2 msg) {
        // The tick rate is replaced outright by the server's value.
        gameState.setTickRate(msg.getValue());
    }

    private void applyPlayerExit(MetricsProto.FirstItemList msg) {
        actions.applyTileUpdates(msg.getItemList());
    }

    private void applyPlayerEnter(MetricsProto.ItemList2 msg) {
        actions.applyRates(msg.getItemsList());
    }

    private void applyGroupChange(MetricsProto.CounterValue msg) {
        BaseMarker entity = entityById(msg.getCount());
        actions.applyPlayerReset(entity);
    }

    private void applyQuestProgress(MetricsProto.Payload31 msg) {
        int questId = msg.getValue();
        ProgressProto.QuestState questInfo = msg.getSettings();
        actions.applyQuestUpdate(questId, questInfo);
    }

    private void applyPlayerAction(MetricsProto.Payload23 msg) {
        actions.applyStatusUpdates(msg.getItemList());
    }

    private void applyTickSync(MetricsProto.PageRequest msg) {
        // Page progress is keyed by the message's info value, so a repeat for the same key
        // overwrites the stored page number.
        gameState.getPageProgress().put(msg.getInfo(), msg.getPageNumber());
    }

    private void applyBuffUpdate(MetricsProto.IntValue msg) {
        // Gold is overwritten with the server's value, not added to it.
        gameState.setGold(msg.getValue());
    }

    private void applyColorChange(MetricsProto.Payload18 msg) {
        actions.loadWorld(msg.getWorldData(), msg.getTileData());
    }

    private void applyDamageEvent(MetricsProto.Counter msg) {
        actions.setActorAction(msg.getStartTime(), msg.getCount());
    }

    private void applyGroupTrade(MetricsProto.Payload25 msg) {
        BaseMarker entity = entityById(msg.getStartTime());
        actions.applyKill(entity, msg.getKind());
    }

    private void applyItemEquip(MetricsProto.Measurement msg) {
        BaseMarker entity = entityById(msg.getValue());
        actions.applyStatusEffect(entity, msg.getKind());
    }

    private void applyUnitDeploy(MetricsProto.Header msg) {
        actions.updateActorStats(msg.getStartTime(), msg.getEndTime(), msg.getCount());
    }

    private void applyRespawnWarning(MetricsProto.Payload28 msg) {
        // Each warning adds a new pulse to the pool; nothing here removes earlier ones.
        PulseAnimation anim = new PulseAnimation(
                NotificationTypes.NotificationType.RESPAWN_WARNING, msg.getPayloadValue());

        gameState.getPulsePool().add(anim);
    }

    /**
     * Linear scan over all markers that returns the first PlayerEntry whose owner name,
     * lower-cased with Locale.ROOT, equals the argument. The argument must already be lower case,
     * as applyDirectMessage ensures, or a mixed-case name never matches.
     */
    private PlayerEntry findNamedEntity(String playerName) {
        for (BaseMarker entity : gameState.getBaseMarkers().values()) {
            if (!(entity instanceof PlayerEntry)) continue;

            PlayerEntry user = (PlayerEntry) entity;
            if (user.getOwnerName().toLowerCase(Locale.ROOT).equals(playerName)) {
                return user;
            }
        }

        return null;
    }

    private void applyEffectApply(MetricsProto.AccountInfo msg) {
        BaseMarker entity = entityById(msg.getEndTime());
        // The knockback always uses the default Position instance; only the entity and the
        // message's start time vary.
        actions.applyKnockback(entity, msg.getStartTime(), CompassProto.Position.getDefaultInstance());
    }

    private void replaceEntityList(MetricsProto.ContainerMessage msg) {
        // Clearing before the refill makes the inventory an exact copy of the message; entries
        // sharing a slot key overwrite each other, so the last one wins.
        gameState.getItemMap().clear();
        for (UpgradeProto.Entry entityEntry : msg.getValue().getEntriesList()) {
            gameState.getItemMap().put(entityEntry.getSlot(), entityEntry);
        }
    }

    private void applyMapEntityRemoval(MetricsProto.Endpoint msg) {
        long entityId = msg.getValue();
        BaseMarker entity = entityById(entityId);
        actions.handleDeath(entity);
    }

    private void applyEntityEffect(MetricsProto.Payload7 msg) {
        BaseMarker entity = entityById(msg.getStartTime());
        actions.setActorOwner(entity, msg.getEndTime(), msg.getCount());
    }

    private void applyEntityStats(MetricsProto.Payload6 msg) {
        BaseMarker entity = entityById(msg.getTimestampNanos());
        // The damage call takes the message's sample count, width, height and depth fields, in
        // that order.
        actions.applyDamage(entity, msg.getSampleCount(), msg.getWidth(), msg.getHeight(), msg.getDepth());
    }

    private void applyGameOver(MetricsProto.ErrorNotice msg) {
        // Stores the error code in the world; nothing here acts on it further.
        gameState.setErrorCode(msg.getErrorCode());
    }

    private void replaceItemList(MetricsProto.NodeMessage msg) {
        // Clear-then-fill, like the other list replacements, except that each entry is wrapped
        // through ItemWrapperFactory with the resource context before it is stored by slot.
        gameState.getItemEntries().clear();

        List<LoginInfo.AuthMethodCase> items = msg.getChild().getEntriesList();

        for (LoginInfo.AuthMethodCase item : items) {
            gameState.getItemEntries().put(item.getSlot(), ItemWrapperFactory.createItemWrapper(item, resources));
        }
    }

    private void applyDamageReport(MetricsProto.Payload5 msg) {
        // The literal false is fixed for every summon from this path.
        actions.spawnSummon(msg.getMode(), msg.getCount(), msg.getConfig(), false, msg.getEnabled());
    }

    private void applyFormationUpdate(MetricsProto.ItemWrapper msg) {
        actions.applyDialogue(msg.getItem());
    }

    private void applyLevelChange(MetricsProto.PageId msg) {
        // The active page number is replaced by the message's page number.
        gameState.setActivePage(msg.getPageNumber());
    }

    private void applyPositionUpdate(MetricsProto.DeviceInfo msg) {
        long entityId = msg.getTotal();
        BaseMarker entity = entityById(entityId);
        // Healing takes the message's size and limit fields, in that order.
        actions.applyHealing(entity, msg.getSize(), msg.getLimit());
    }

    private void applyStateUpdate(MetricsProto.Payload10 msg) {
        BaseMarker entity = entityById(msg.getElapsed());
        // Health is set from the message's count field.
        actions.setActorHealth(entity, msg.getCount());
    }

    private void applyWorldReset() {
        // This payload carries nothing used here; the handler only calls clearPending.
        actions.clearPending();
    }

    private void applyVisibilityUpdate(MetricsProto.Payload16 msg) {
        BaseMarker entity = entityById(msg.getTimestamp());
        actions.applyLevelGain(entity, msg.getCount());
    }

    private void applyDirectMessage(MetricsProto.Limit msg) {
        // Lower-casing the sender name with Locale.ROOT makes the lookup case-insensitive and
        // independent of the device locale. A message whose sender matches no marker is dropped.
        PlayerEntry user = findNamedEntity(msg.getSecond().toLowerCase(Locale.ROOT));
        if (user == null) return;

        String txt = msg.getFirst();

        // The stored title uses the marker's own owner name, so its case comes from the marker,
        // not from the message.
        ColoredTitle cmsg = new ColoredTitle(user.getCategory(), user.getOwnerName(), txt);
        // Messages are filed in the room map under the sender's createdAt value.
        CollectionUtils.addToMultiMap(gameState.getChat().getRoomMessages(), user.getCreatedAt(), cmsg);
    }

    private void replacePendingEntities(MetricsProto.ElementMessage msg) {
        // Same clear-then-fill replacement as the inventory, keyed by slot.
        gameState.getReserve().clear();
        for (UpgradeProto.Entry entityEntry : msg.getElement().getEntriesList()) {
            gameState.getReserve().put(entityEntry.getSlot(), entityEntry);
        }
    }

    private void applyPhaseChange(MetricsProto.Payload20 msg) {
        // The page title is taken from the message's limit field.
        gameState.setPageTitle(msg.getLimit());
    }

    private void applyTransformUpdate(MetricsProto.FlagMessage msg) {
        actions.setFlag(msg.getCount(), msg.getEnabled());
    }

    private void applyPlayerJoin(app.events.EventsProto.TimedStep msg) {
        // There is one timer per position, so a new step for the same position replaces the
        // running one.
        gameState.getDurations().put(msg.getPosition(), new DurationAnimation(msg));
    }

    private void applyNewChannel(MetricsProto.ConnectionInfo msg) {
        ColoredLabel label = new ColoredLabel(msg);
        // Labels are keyed by the message's schedule, so a repeat replaces the earlier label.
        gameState.getPlaybackState().getFadeTimes().put(msg.getSchedule(), label);
    }

    private void applySkillCooldown(MetricsProto.MapUse msg) {
        // The target is packed into one int key, and each message resets that key's cooldown to
        // 10.0, replacing any time that remained.
        int slot = PackedValues.packOf(msg.getTarget());
        gameState.getCooldowns().put(slot, 10.0f);
    }

    private void applyFocusUpdate(MetricsProto.Move msg) {
        long entityId = msg.getTimestamp();
        BaseMarker entity = entityById(entityId);
        // moveActor runs even when the id is unknown and entity is null.
        actions.moveActor(entity, msg.getDirection(), msg.getMovementType());

        // The facing is set directly only for the selected entity; an unknown id leaves entity
        // null and sets no facing.
        if (entity != null && entity == gameState.getSelectedMarker()) {
            entity.setSide(msg.getDirection());
        }
    }

    private void applyResourceUpdate(MetricsProto.NewActiveMapEvent msg) {
        actions.applyMapEvent(msg.getValue());
    }

    private void applyPauseState(MetricsProto.NewCreatures msg) {
        actions.addActors(msg.getPagesList());
    }

    public MessageDispatcher(GameWorld gameState,
                             PlayerSettings settings,
                             BundleText strings,
                             EnumLabelProvider labelProvider,
                             app.context.GameContext resourcePack,
                             TileCache sound) {

        this.gameState = gameState;
        this.resources = resourcePack;
        // The dispatcher builds its own WorldSync over the same gameState, so changes made by
        // handlers here and by WorldSync land in one world; the third argument is passed as null.
        this.actions = new WorldSync(gameState, settings, null, strings,
                labelProvider, resourcePack, sound);
    }

}
