/*
 * Routes each server envelope to one handler that updates the shared GameWorld state and shows
 * alerts or notifications. For most replies, a handler reads the pending request that was stored
 * in the world before it was sent, such as a mode, session, metric, cosmetic selection, reset,
 * mail or task. It clears that request, then either shows an error alert or applies the request's
 * effect, so the request must be stored before its reply arrives. Quest replies rebuild the list
 * payload held in ActionState. Rewards go through RewardGranter and EventNotifier.
 */
package app.feed;

import app.client.ButtonBindings;
import app.client.EnumLabelProvider;
import app.client.InventoryUtils;
import app.client.ItemBonusTable;
import app.client.PlayerSettings;
import app.client.MailFeeCalculator;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.common3.InterfaceProto;
import app.common3.RewardProto;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.BaseMarker;
import app.gameplay.LocaleTag;
import app.gameplay.NotificationEvent;
import app.gameplay.PlayerEntry;
import app.model.ActionState;
import app.model.Task;
import app.proto3.AppProto;
import app.proto3.CommandProto;
import app.proto3.CreatureProto;
import app.proto3.Messages;
import app.proto3.UpgradeProto;

import com.badlogic.gdx.utils.Array;

import java.util.List;

public class ResponseDispatcher {
    /**
     * The world every handler reads pending requests from and writes results to; all state this
     * class touches lives here, not in fields of its own.
     */
    private final GameWorld context;
    private final PlayerSettings settings;
    /**
     * Source of every localized text shown by the alerts and notifications below, looked up by
     * key.
     */
    private final BundleText assets;
    private final EventNotifier eventNotifier;

    public ResponseDispatcher(GameWorld world, PlayerSettings playerSettings, BundleText assetLoader,
                              EnumLabelProvider enumLabels, GameContext gameContext) {
        this.context = world;
        this.settings = playerSettings;
        this.assets = assetLoader;
        // The label provider and game context are only passed on to the notifier; this class keeps
        // no other use of them.
        this.eventNotifier = new EventNotifier(assetLoader, enumLabels, world, gameContext);
    }

    /**
     * The checks run in a fixed order and only the first case present is handled, so an envelope
     * with several cases set has the later ones ignored, and one with none does nothing.
     */
    public void dispatch(Messages.Envelope2 envelope) {
        if (envelope.hasSetGold()) {
            handleSetGold(envelope.getSetGold());
        } else if (envelope.hasUpdatePlayer()) {
            handleUpdatePlayer(envelope.getUpdatePlayer());
        } else if (envelope.hasLogoutError()) {
            handleLogoutError();
        } else if (envelope.hasShutdown()) {
            handleShutdown(envelope.getShutdown());
        } else if (envelope.hasWarState()) {
            handleWarState(envelope.getWarState());
        } else if (envelope.hasFriendList()) {
            handleFriendList(envelope.getFriendList());
        } else if (envelope.hasAddFriend()) {
            handleAddFriend(envelope.getAddFriend());
        } else if (envelope.hasRemoveFriend()) {
            handleRemoveFriend(envelope.getRemoveFriend());
        } else if (envelope.hasMessageSet()) {
            handleMessageSet(envelope.getMessageSet());
        } else if (envelope.hasModerationResult()) {
            handleModerationResult(envelope.getModerationResult());
        } else if (envelope.hasQuestUpdate()) {
            handleQuestUpdate(envelope.getQuestUpdate());
        } else if (envelope.hasMailResponse()) {
            handleMailResponse(envelope.getMailResponse());
        } else if (envelope.hasRemoveIgnore()) {
            handleRemoveIgnore(envelope.getRemoveIgnore());
        } else if (envelope.hasAddIgnore()) {
            handleAddIgnore(envelope.getAddIgnore());
        } else if (envelope.hasBattleUpdate()) {
            handleBattleUpdate(envelope.getBattleUpdate());
        } else if (envelope.hasRewardedStream()) {
            handleRewardedStream(envelope.getRewardedStream());
        } else if (envelope.hasFastPassPurchase()) {
            handleFastPassPurchase(envelope.getFastPassPurchase());
        } else if (envelope.hasResponseError()) {
            handleResponseError(envelope.getResponseError());
        } else if (envelope.hasGrantXp()) {
            handleGrantXp(envelope.getGrantXp());
        } else if (envelope.hasReputationJobQuest()) {
            handleReputationJobQuest(envelope.getReputationJobQuest());
        } else if (envelope.hasChatHistory()) {
            handleChatHistory(envelope.getChatHistory());
        } else if (envelope.hasEventAdd()) {
            handleEventAdd(envelope.getEventAdd());
        } else if (envelope.hasGlobalWarStarted()) {
            handleGlobalWarStarted();
        } else if (envelope.hasGlobalWarEnded()) {
            handleGlobalWarEnded();
        } else if (envelope.hasSetRewardXp()) {
            handleSetRewardXp(envelope.getSetRewardXp());
        } else if (envelope.hasSetValue()) {
            handleSetValue(envelope.getSetValue());
        } else if (envelope.hasSetLevel()) {
            handleSetLevel(envelope.getSetLevel());
        } else if (envelope.hasCallbackResult()) {
            handleCallbackResult(envelope.getCallbackResult());
        }
    }

    private void handleSetGold(Messages.Case1Message message) {
        context.setReason(message.getReason());
    }

    private void handleUpdatePlayer(Messages.BattleSummary summary) {
        context.setBattleSummary(summary);
    }

    private void handleLogoutError() {
        // Clearing the pending logout after the alert drops the request the error answered.
        context.showAlert(new AlertBanner(assets.get("logoutError"), AlertBanner.Severity.ERROR));
        context.setPendingLogout(null);
    }

    private void handleShutdown(Messages.Case5Message message) {
        // Only the SHUTTING_DOWN state produces a notification; any other state is ignored, and
        // the count is formatted into the shuttingDown text.
        if (message.getState() == Messages.Case5Message.State.SHUTTING_DOWN) {
            int count = message.getCount();
            String shutdownMsg = TextFormats.format(assets.get("shuttingDown"), count);
            NotificationGate.publish(new NotificationEvent(shutdownMsg), context);
        }
    }

    private void handleWarState(Messages.Case6Message message) {
        InterfaceProto.ButtonList.ButtonId buttonId = message.getInterfaceId();
        InterfaceProto.Effect.EffectKind effectKind = message.getSubtype();
        // The button id and effect kind from the message are handed to ButtonBindings together
        // with the world and player settings.
        ButtonBindings.bind(context, settings, buttonId, effectKind);
    }

    private void handleFriendList(Messages.Case7Message message) {
        // On OTHER_ERROR the stored friend list is left unchanged and no comparison is made.
        if (message.getStatus() == Messages.Case7Message.ResultCode.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("updateFriendListFailed"), AlertBanner.Severity.ERROR));
            return;
        }
        // The previous list is read before it is replaced so the two can be compared; on the first
        // list it is null and no online alert is shown.
        Messages.Case7Message previous = context.getCase7Message();
        context.setCase7Message(message);
        // Only the first friend found to have come online is announced, even if several did.
        Messages.Avatar newlyOnline = findNewlyOnlineFriend(previous, message);
        if (newlyOnline != null) {
            String text = TextFormats.format(assets.get("friendWentOnline"), newlyOnline.getName());
            context.showAlert(new AlertBanner(text));
        }
    }

    private void handleAddFriend(Messages.Case8Message message) {
        // The pending mode is read and cleared before the status check, so it is cleared on errors
        // too; its icon is used for the new friend entry.
        Messages.Mode session = context.getMode();
        context.setMode(null);
        if (message.getStatus() == Messages.Case8Message.Status.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        if (message.getStatus() == Messages.Case8Message.Status.DOES_NOT_EXIST) {
            context.showAlert(new AlertBanner(assets.get("playerDoesNotExist"), AlertBanner.Severity.ERROR));
            return;
        }
        // The list is rebuilt without any entry of the same name, then the new friend is appended,
        // so adding a name twice keeps one entry; for friends A and B, adding B gives A and then a
        // new B marked online.
        List<Messages.Avatar> existing = context.getCase7Message().getFriendsList();
        Array<Messages.Avatar> updated = new Array<>(existing.size());
        for (Messages.Avatar avatar : existing) {
            if (!avatar.getName().equals(message.getName())) {
                updated.add(avatar);
            }
        }
        updated.add(Messages.Avatar.newBuilder().setName(message.getName()).setIcon(session.getIcon()).setOnline(true).build());
        // The stored message is replaced by one that holds only the rebuilt friends list.
        context.setCase7Message(Messages.Case7Message.newBuilder().addAllFriends(updated).build());
    }

    private void handleRemoveFriend(Messages.Case9Message message) {
        // The pending name value names the friend to remove; it is read and cleared before the
        // status check.
        Messages.NameValue nameValue = context.getNameValue();
        context.setNameValue(null);
        if (message.getStatus() == Messages.Case9Message.Outcome.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        // Every entry whose name matches the pending name is dropped, and the others keep their
        // order.
        List<Messages.Avatar> existing = context.getCase7Message().getFriendsList();
        Array<Messages.Avatar> filtered = new Array<>(existing.size());
        for (Messages.Avatar avatar : existing) {
            if (!avatar.getName().equals(nameValue.getName())) {
                filtered.add(avatar);
            }
        }
        context.setCase7Message(Messages.Case7Message.newBuilder().addAllFriends(filtered).build());
    }

    private void handleMessageSet(Messages.Case10Message message) {
        context.setCase10Message(message);
    }

    private void handleModerationResult(CommandProto.Entry message) {
        if (message.getStatus() == CommandProto.Entry.Status.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        if (message.getStatus() == CommandProto.Entry.Status.INSUFFICIENT_PRIVILEDGES) {
            context.showAlert(new AlertBanner(assets.get("insufficientPriviledges"), AlertBanner.Severity.ERROR));
            return;
        }
        // An empty name gives the plain success text; otherwise the name is appended to the text
        // after a space and recorded in the moderation payloads.
        if (message.getName().isEmpty()) {
            context.showAlert(new AlertBanner(assets.get("moderationSucceeded")));
        } else {
            String name = message.getName();
            String moderationText = assets.get("moderationWithPayloadSucceeded") + " " + name;
            context.showAlert(new AlertBanner(moderationText));
            context.getModerationPayloads().add(name);
        }
    }

    /**
     * The first quest case present is handled; a response with none does nothing.
     */
    private void handleQuestUpdate(Messages.Response message) {
        if (message.hasQuestSet()) {
            handleQuestSet(message.getQuestSet());
        } else if (message.hasQuestReport()) {
            handleQuestReport(message.getQuestReport());
        } else if (message.hasQuestAbandon()) {
            handleQuestAbandon(message.getQuestAbandon());
        } else if (message.hasQuestProgress()) {
            handleQuestProgress(message.getQuestProgress());
        } else if (message.hasQuestClaim()) {
            handleQuestClaim(message.getQuestClaim());
        } else if (message.hasQuestReset()) {
            handleQuestReset(message.getQuestReset());
        }
    }

    private void handleQuestSet(Messages.Response.ListPayload payload) {
        context.getActionState().setLead(payload);
    }

    private void handleQuestClaim(Messages.Response.StatusResult result) {
        // Each quest reply handler clears its own ActionState slot before looking at the status,
        // so the slot is cleared even when the reply reports an error.
        context.getActionState().setSecondary(null);
        if (result.getStatus() == Messages.Response.StatusResult.Status.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
        }
    }

    private void handleQuestAbandon(Messages.Response.ChatResult result) {
        context.getActionState().setPrimary(null);
        if (result.getStatus() == Messages.Response.ChatResult.Status.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
        }
    }

    private void handleQuestReport(Messages.Response.Result result) {
        context.getActionState().setExtra(null);
        if (result.getStatus() == Messages.Response.Result.ResultCode.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
        } else if (result.getStatus() == Messages.Response.Result.ResultCode.ALREADY_REPORTED) {
            context.showAlert(new AlertBanner(assets.get("alreadyReported")));
        }
    }

    private void handleQuestReset(Messages.Response.OperationResult result) {
        context.getActionState().setTertiary(null);
        if (result.getResultCode() == Messages.Response.OperationResult.ResultCode.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
        }
    }

    private void handleQuestProgress(Messages.Response.Change change) {
        // Works on a builder copy of the current lead payload, or of the default instance when
        // none is set, and stores the result back at the end.
        Messages.Response.ListPayload current = getCurrentQuest();
        Messages.Response.ListPayload.Builder builder = current.toBuilder();
        Messages.Config item = findOrAddSlot(change, builder);
        // For an entry that findOrAddSlot just appended, this is the last index of the list.
        int pos = builder.getItemsList().indexOf(item);
        // Only one kind of change applies per call, checked in the order new, state, message. With
        // entries X, Y and Z, a new-flagged change for Z gives Z (unread), X, Y.
        if (change.getNew()) {
            // Move the entry to the top of the list
            builder.removeItems(pos);
            builder.addItems(0, item.toBuilder().setUnread(true));
        } else if (change.hasState()) {
            // A state change only replaces the entry's flag and keeps its place in the list.
            builder.setItems(pos, item.toBuilder().setFlag(change.getState()));
        } else if (change.hasMessage()) {
            // The message is replaced; the entry's own item list is kept unless it is empty, in
            // which case the change's detail items are used.
            Messages.Config.Builder newItem = item.toBuilder()
                    .setMessage(change.getMessage())
                    .clearItem()
                    .addAllItem(item.getItemList().isEmpty() ? change.getDetails().getItemList() : item.getItemList());
            builder.setItems(pos, newItem);
        }
        ActionState actionState = context.getActionState();
        // The rebuilt payload replaces the lead, so later progress changes build on this result.
        actionState.setLead(builder.build());
        // Notify when the change concerns an entry other than the one currently shown
        if (actionState.isEnabled() && actionState.getTime() != change.getAmount()) {
            NotificationEvent.EventType type = NotificationEvent.EventType.REPORT;
            // Earlier REPORT events are removed first, so the new report notice replaces them
            // instead of adding to them.
            NotificationGate.removeByType(type, context);
            NotificationGate.publish(new NotificationEvent(assets.get("newReport"), type), context);
        }
    }

    // Returns a friend who is online now but was offline in the previous list
    private Messages.Avatar findNewlyOnlineFriend(Messages.Case7Message previous, Messages.Case7Message current) {
        // With no earlier list there is nothing to compare, so no friend counts as newly online.
        if (previous == null) {
            return null;
        }
        // A friend who is absent from the previous list, or was already online in it, is not
        // returned.
        for (Messages.Avatar friend : current.getFriendsList()) {
            if (!friend.getOnline()) {
                continue;
            }
            for (Messages.Avatar before : previous.getFriendsList()) {
                if (before.getName().equals(friend.getName()) && !before.getOnline()) {
                    return friend;
                }
            }
        }
        return null;
    }

    /**
     * Entries are matched by amount and the first match wins. When none matches, a new entry is
     * built from the change's amount, title, message and category and appended. The same instance
     * is returned, so the caller's indexOf finds it.
     */
    private Messages.Config findOrAddSlot(Messages.Response.Change change, Messages.Response.ListPayload.Builder builder) {
        for (Messages.Config item : builder.getItemsList()) {
            if (item.getAmount() == change.getAmount()) {
                return item;
            }
        }
        Messages.Config newItem = Messages.Config.newBuilder()
                .setAmount(change.getAmount())
                .setTitle(change.getTitle())
                .setMessage(change.getMessage())
                .setType(change.getCategory())
                .build();
        builder.addItems(newItem);
        return newItem;
    }

    private Messages.Response.ListPayload getCurrentQuest() {
        Messages.Response.ListPayload quest = context.getActionState().getLead();
        // The default instance lets callers build on an empty list instead of checking for null.
        return quest == null ? Messages.Response.ListPayload.getDefaultInstance() : quest;
    }

    private void handleAddIgnore(Messages.Case14Message message) {
        // The pending session holds the name to ignore; it is cleared before the status check, and
        // only on success is its name added as a LocaleTag.
        Messages.Session session = context.getSession();
        context.setSession(null);
        if (message.getStatus() == Messages.Case14Message.Status.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        if (message.getStatus() == Messages.Case14Message.Status.DOES_NOT_EXIST) {
            context.showAlert(new AlertBanner(assets.get("playerDoesNotExist"), AlertBanner.Severity.ERROR));
            return;
        }
        context.getChat().getIgnoredPlayers().add(LocaleTag.fromString(session.getName()));
    }

    private void handleRemoveIgnore(Messages.Case15Message message) {
        // The pending metric holds the name to stop ignoring; it is cleared first, and on success
        // that name's LocaleTag is removed from the ignored players.
        Messages.Metric metric = context.getMetric();
        context.setMetric(null);
        if (message.getCode() == Messages.Case15Message.Code.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        context.getChat().getIgnoredPlayers().remove(LocaleTag.fromString(metric.getName()));
    }

    private void handleBattleUpdate(Messages.Case17Message message) {
        // Reset happens before the add, so a message that is enabled with value 7 leaves a total
        // of 7; without the reset, the 7 would be added to the old total.
        if (message.getEnabled()) {
            context.setBattleTotal(0);
        }
        // A zero value leaves the total unchanged.
        if (message.getValue() != 0) {
            context.setBattleTotal(context.getBattleTotal() + message.getValue());
        }
    }

    private void handleRewardedStream(Messages.Case18Message message) {
        // STREAM_START only publishes a camera notice. Any other status grants a fixed 10 gold and
        // 10 experience, and shows a 10 XP gain.
        if (message.getStatus() == Messages.Case18Message.StreamState.STREAM_START) {
            NotificationGate.publish(new NotificationEvent(assets.get("streamStart"), NotificationEvent.EventType.CAMERA), context);
        } else {
            context.showAlert(new AlertBanner(assets.get("rewardedStream")));
            RewardGranter.addGold(context, 10L);
            RewardGranter.addExperience(context, 10L);
            eventNotifier.showXpGained(10);
        }
    }

    private void handleFastPassPurchase(Messages.Case19Message message) {
        // The pending cosmetic selection is read and cleared before the status check, so errors
        // and discount mismatches also drop it.
        Messages.CosmeticSelection cosmetic = context.getCosmeticSelection();
        context.setCosmeticSelection(null);
        if (message.getStatus() == Messages.Case19Message.Status.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        if (message.getStatus() == Messages.Case19Message.Status.DISCOUNT_MISMATCH) {
            DiscountHandler.showDiscountError(context, assets);
            return;
        }
        // Only the first id set is bought, checked in the order outfit, pet, item, mount, addon;
        // the bought alert below is shown even if none is set.
        if (cosmetic.hasOutfitId()) {
            buyOutfitFastPass(cosmetic);
        } else if (cosmetic.hasPetId()) {
            buyPetFastPass(cosmetic);
        } else if (cosmetic.hasItem()) {
            buyItemFastPass(cosmetic, message);
        } else if (cosmetic.hasMountId()) {
            buyMountFastPass(cosmetic);
        } else if (cosmetic.hasAddonId()) {
            buyAddonFastPass(cosmetic);
        }
        String buy = assets.get("fastPassBought");
        context.showAlert(new AlertBanner(buy));
    }

    private void buyOutfitFastPass(Messages.CosmeticSelection cosmetic) {
        int outfitId = cosmetic.getOutfitId();
        context.getUnlocks().getOutfits().add(outfitId);
        // Each fast-pass purchase charges the selection's price through the timeline, tagged with
        // the kind of purchase.
        context.getTimeline().consume(cosmetic.getPrice(), "buy_outfit_fast_pass");
    }

    private void buyPetFastPass(Messages.CosmeticSelection cosmetic) {
        int petId = cosmetic.getPetId();
        // The pet is recorded as a page entry whose count field holds the pet id, keyed by that
        // same id.
        CreatureProto.PageList.PageEntry companionInfo = CreatureProto.PageList.PageEntry.newBuilder()
                .setCount(petId)
                .build();
        context.getPageEntries().put(petId, companionInfo);
        context.getTimeline().consume(cosmetic.getPrice(), "buy_pet_fast_pass");
    }

    private void buyItemFastPass(Messages.CosmeticSelection cosmetic, Messages.Case19Message message) {
        context.getTimeline().consume(cosmetic.getPrice(), "buy_item_fast_pass");
        // Item purchases take their contents from the server reply rather than the pending
        // selection, adding each entry at its own slot.
        for (UpgradeProto.Entry item : message.getInfo().getItemsList()) {
            InventoryUtils.addItem(context.getItemMap(), item, item.getSlot());
        }
    }

    private void buyMountFastPass(Messages.CosmeticSelection cosmetic) {
        int mountId = cosmetic.getMountId();
        context.getMounts().add(mountId);
        context.getTimeline().consume(cosmetic.getPrice(), "buy_mount_fast_pass");
    }

    private void buyAddonFastPass(Messages.CosmeticSelection cosmetic) {
        int addonId = cosmetic.getAddonId();
        context.getUnlocks().getAddons().add(addonId);
        context.getTimeline().consume(cosmetic.getPrice(), "buy_addon_fast_pass");
    }

    private void handleEventAdd(Messages.Case25Message message) {
        // The bonus table is built from the parsed sale effects and the message's count, and then
        // set as the progress batch data.
        ItemBonusTable bonuses = new ItemBonusTable(parseSaleEffects(message.getPagesList()), message.getCount());
        context.getProgressBatch().setData(bonuses);
    }

    /**
     * The sale table's effects, each sent as its own encoded message; one that does not parse is
     * left out.
     */
    private static Array<app.proto3.SaleProto.SaleEffect> parseSaleEffects(java.util.List<com.google.protobuf.ByteString> encoded) {
        Array<app.proto3.SaleProto.SaleEffect> effects = new Array<>();
        for (com.google.protobuf.ByteString bytes : encoded) {
            try {
                // A failed parse is logged and skipped, so the table gets every readable effect
                // and an empty list yields an empty table.
                effects.add(app.proto3.SaleProto.SaleEffect.PARSER.parseFrom(bytes));
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                com.badlogic.gdx.Gdx.app.error("ResponseDispatcher", "sale effect not readable", e);
            }
        }
        return effects;
    }

    private void handleResponseError(Messages.Case21Message message) {
        // Only OTHER_ERROR produces an alert; any other status is ignored.
        if (message.getStatus() == Messages.Case21Message.StatusCode.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
        }
    }

    private void handleSetRewardXp(Messages.Case27Message message) {
        // Only shows the reward XP through the notifier; no experience is granted here.
        eventNotifier.showRewardXp(message.getRewardXp());
    }

    private void handleReputationJobQuest(Messages.Case23Message message) {
        // The pending reset holds the job value to apply; it is cleared first, and on success the
        // help alert is shown and the player's reputation job is set from it.
        Messages.Reset confirmedPayload = context.getReset();
        context.setReset(null);
        if (message.getStatus() == Messages.Case23Message.Outcome.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        context.showAlert(new AlertBanner(assets.get("reputationJobQuestHelp")));
        context.getPlayer().setReputationJob(confirmedPayload.getValue());
    }

    private void handleGrantXp(Messages.Case22Message message) {
        int amount = message.getCount();
        // Experience is added for any amount, including zero or negative values; the gain notice
        // is shown only for amounts above zero.
        RewardGranter.addExperience(context, amount);
        if (amount > 0) {
            eventNotifier.showXpGained(amount);
        }
    }

    private void handleChatHistory(Messages.Case24Message message) {
        long mailId = message.getTimestamp();
        // A message without a code gets -1 and is not added to the history, but it still updates
        // any matching marker.
        int toneValue = message.hasCode() ? message.getCode() : -1;
        if (toneValue != -1) {
            Array<Messages.Case24Message> history = context.getCase24Messages();
            // Keep the history bounded
            if (history.size >= 100) {
                history.clear();
            }
            history.add(message);
        }
        // The marker is looked up by the message's timestamp; with no marker, only the history
        // update happens.
        BaseMarker baseMarker = context.getBaseMarkers().get(mailId);
        if (baseMarker == null) {
            return;
        }
        ((PlayerEntry) baseMarker).setIndex(toneValue);
    }

    private void handleGlobalWarStarted() {
        // Start and end both publish a GLOBAL_WAR event and differ only in their text.
        NotificationGate.publish(
                new NotificationEvent(assets.get("globalWarStarted"), NotificationEvent.EventType.GLOBAL_WAR),
                context);
    }

    private void handleGlobalWarEnded() {
        NotificationGate.publish(
                new NotificationEvent(assets.get("globalWarEnded"), NotificationEvent.EventType.GLOBAL_WAR),
                context);
    }

    private void handleSetValue(Messages.Case29Message message) {
        // The value is stored only when the status is not OTHER_ERROR.
        if (message.getStatus() == Messages.Case29Message.Status.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
        } else {
            context.setValue(message.getValue());
        }
    }

    private void handleSetLevel(Messages.Case30Message message) {
        context.setLevel(message.getValue());
    }

    private void handleCallbackResult(Messages.Ack ack) {
        // The task's target and callback are captured and then cleared before the status check, so
        // an error drops both without running the callback.
        Task task = context.getTask();
        Messages.Ping pendingOperation = task.getTarget();
        Runnable callback = task.getCallback();
        task.setTarget(null);
        task.setCallback(null);
        if (ack.getStatus() == Messages.Ack.Status.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        // On success the callback runs first. Then, for a partner owner, the player's partnership
        // slot is reset to DEFAULT, and the owner and result take the tier of the pack from the
        // pending ping before the starter-pack notice.
        callback.run();
        Messages.Case2Message.OwnerInfoHolder ownerInfo = task.getOwner();
        if (ownerInfo.getPartner()) {
            context.getPlayer().setSlot(AppProto.Partnership.Tier.DEFAULT);
        }
        RewardProto.Reward.Tier rewardTier = pendingOperation.getPackType();
        task.setOwner(ownerInfo.toBuilder().setTier(rewardTier).build());
        task.setResult(rewardTier);
        eventNotifier.notifyStarterPackBought(rewardTier);
    }

    private void handleMailResponse(Messages.Case13Message message) {
        // Handles the send result or the mail history, whichever is present.
        if (message.hasResponseValue()) {
            handleSendMail(message.getSend());
        } else if (message.hasHistory()) {
            handleSetMailState(message.getHistory());
        }
    }

    private void handleSendMail(Messages.Case13Message.SendResult sendResult) {
        // The last sent mail holds the gold, shop coins and items that were sent; it is read and
        // cleared before the status checks, so its costs apply only on success.
        Messages.SendMail.Mail cmd = context.getLastSentMail();
        context.setLastSentMail(null);
        if (sendResult.getResult() == Messages.Case13Message.SendResult.SendStatus.OTHER_ERROR) {
            context.showAlert(new AlertBanner(assets.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }
        if (sendResult.getResult() == Messages.Case13Message.SendResult.SendStatus.TOO_MANY_MAILS) {
            context.showAlert(new AlertBanner(assets.get("tooManyMails"), AlertBanner.Severity.ERROR));
            return;
        }
        if (sendResult.getResult() == Messages.Case13Message.SendResult.SendStatus.PLAYER_DOES_NOT_EXIST_OR_IS_NOT_ACCEPTING_MAIL) {
            context.showAlert(new AlertBanner(assets.get("playerDoesNotExistOrIsNotAcceptingMail"), AlertBanner.Severity.ERROR));
            return;
        }
        context.setLastSentMail(null);
        context.showAlert(new AlertBanner(assets.get("mailSent")));
        // The gold deduction subtracts both the postage fee and the gold sent with the mail; for
        // 500 gold, a fee of 20 and 30 gold sent, 450 remain.
        long timeSinceCommandGenerated = MailFeeCalculator.fee(cmd.getGold(), context.getPlayer().getLevel());
        context.setGold(context.getGold() - timeSinceCommandGenerated - cmd.getGold());
        // The shop coins sent with the mail are passed to the timeline's skip, and each attached
        // item is then removed from the inventory map.
        context.getTimeline().skip(cmd.getShopCoins(), null);
        for (UpgradeProto.Entry item : cmd.getItemsList()) {
            InventoryUtils.removeItem(context.getItemMap(), item);
        }
    }

    private void handleSetMailState(Messages.Case13Message.HistoryRequest historyResponse) {
        // The history response is stored as it arrives, with no status check.
        context.setHistoryRequest(historyResponse);
    }
}
