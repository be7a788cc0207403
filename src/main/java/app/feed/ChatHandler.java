/*
 * Turns incoming chat replies into client chat state. handleChatMessage is the single public entry
 * and works in order: it clears the pending id of a confirmed send, drops messages filtered by
 * isBlockedSender or sent by ignored players, and appends the message to its per-key conversation
 * queue. For replies without a message id it then routes the text to the room feed or the private
 * queue and hands the entry to the chat notifier. All mutable state lives in the GameWorld's chat
 * object; the handler keeps only its four constructor references.
 */
package app.feed;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.ColoredTitle;
import app.gameplay.ErrorDialogMessage;
import app.gameplay.LocaleTag;
import app.gameplay.LocalizedEntry;
import app.gameplay.PlayerEntry;
import app.client.CollectionUtils;
import app.client.PlayerSettings;
import app.progress.ProgressRecord;
import app.proto3.ChatProto.ChannelSelector.ChannelType;
import app.proto3.ChatProto.Reply;

import com.badlogic.gdx.utils.Queue;

import java.util.Locale;

public class ChatHandler  {

	private final GameWorld player;
	private final PlayerSettings settings;
	private final ProgressRecord chatService;
	private final BundleText messages;

	public ChatHandler(GameWorld player, PlayerSettings settings, ProgressRecord chatService, BundleText messages) {
		this.player = player;
		this.settings = settings;
		this.chatService = chatService;
		this.messages = messages;
	}

	/**
	 * Adds a room message only when local chat is not muted and the sender matches a PlayerEntry
	 * among the base markers. The message is filed in the room multimap under that entry's
	 * creation time, so messages with the same time share one key.
	 */
	private void sendChannelMessage(String channelName, String message) {
		if (player.getChatFilter().isLocalMuted()) {
			return;
		}
		var entry = findChannelByName(channelName.toLowerCase(Locale.ROOT));
		if (entry == null) {
			return;
		}
		var localMessage = new ColoredTitle(entry.getCategory(), entry.getOwnerName(), message);
		var chat = player.getChat();
		var roomMessages = chat.getRoomMessages();
		CollectionUtils.addToMultiMap(roomMessages, entry.getCreatedAt(), localMessage);
	}

	/**
	 * The sender is compared with the local player's name ignoring case, so the player's own
	 * whispers are not queued back to them. When the accepted set lacks the given key, the text is
	 * replaced by the localized notAcceptedPrivateMessage notice, but an entry is still queued.
	 */
	private void queuePrivateMessage(String sender, String message, LocaleTag language) {
		if (sender.toLowerCase(Locale.ROOT).equals(player.getPlayer().getOwnerName().toLowerCase(Locale.ROOT))) {
			return;
		}
		var chat = player.getChat();
		if (! chat.getAcceptedSenders().contains(language)) {
			message = messages.get("notAcceptedPrivateMessage");
		}
		chat.getPrivateMessages().add(new ErrorDialogMessage(sender, message));
	}

	/**
	 * Linear scan of the base markers. Callers must pass an already lower-cased name, because only
	 * the stored side is lower-cased here. Markers that are not PlayerEntry are skipped, and the
	 * first match is returned, or null when there is none.
	 */
	private PlayerEntry findChannelByName(String nickname) {
		for (var entity : player.getBaseMarkers().values()) {
			if (! (entity instanceof PlayerEntry)) {
				continue;
			}
			var channel = (PlayerEntry) entity;
			if (channel.getOwnerName().toLowerCase(Locale.ROOT).equals(nickname)) {
				return channel;
			}
		}
		return null;
	}

	/**
	 * A message is blocked only when it is an egg entry, its form name differs from the current
	 * step's world replica, and the settings hide that item type across servers. Every other
	 * message passes.
	 */
	private boolean isBlockedSender(LocalizedEntry eggEntry) {
		String channelName = chatService.getCurrentStep().getWorldReplica();
		if (! eggEntry.isEgg() || eggEntry.getFormName().equals(channelName)) {
			return false;
		}
		var itemType = eggEntry.getItemType();
		return ! settings.isAllServersShown(itemType);
	}

	/**
	 * Picks at most one notifier callback. Non-egg messages from others go to onMessage, own LOCAL
	 * messages go to onOwnLocalMessage, and egg GUILD messages from others go to onGuildMessage.
	 * Any other egg or own message reaches no callback.
	 */
	private void dispatchChatMessage(LocalizedEntry entry) {
		var chat = player.getChat().getNotifier();
		boolean self = entry.getNickname().equalsIgnoreCase(player.getPlayer().getOwnerName());
		var localeTag = entry.getItemType();
		var chatType = localeTag.getType();
		if (entry.isEgg() || self) {
			if (chatType == ChannelType.LOCAL && self) {
				chat.onOwnLocalMessage(entry);
			}
			else if (chatType == ChannelType.GUILD && ! self) {
				chat.onGuildMessage(entry);
			}
		}
		else {
			chat.onMessage(entry);
		}
	}

	public void handleChatMessage(Reply response) {
		String sender = response.getInfo().getPlayerSource();
		String self = player.getPlayer().getOwnerName();
		// Case-insensitive name match, the same comparison the other name checks in this class
		// use.
		boolean own = sender.equalsIgnoreCase(self);
		
		// Replies carrying a message id (history) or own messages confirm a sent message, so its id is removed from the pending
		// list.
		if (response.hasMessageId() || own) {
			var sentMessages = player.getChat().getPendingMessages();
			sentMessages.removeValue(response.getMessageId());
		}
		
		var msg = new LocalizedEntry(response, self);
		if (isBlockedSender(msg)) {
			return;
		}
		
		var chat = player.getChat();
		var ignored = chat.getIgnoredPlayers();
		var tag = LocaleTag.fromString(msg.getNickname());
		// Ignored players are matched by a tag built from the message nickname, and their messages
		// are dropped before they reach any queue.
		if (ignored.contains(tag)) {
			// remind about an ignored player only once
			var ignoredReminded = chat.getRemindedIgnored();
			if (! ignoredReminded.contains(tag)) {
				ignoredReminded.add(tag);
				// The reminder is marked as given even when the settings suppress the banner, so
				// enabling the setting later does not show it for that player.
				if (settings.isNotifyIgnoredPlayersMessages()) {
					var banner = new AlertBanner(messages.get("playerIsIgnored"));
					player.showAlert(banner);
				}
			}
			return;
		}
		
		var playerQueues = chat.getConversations();
		var existingQueue = playerQueues.get(msg.getKey());
		// Queues are keyed by the entry key, and the put below is what registers a freshly created
		// queue. Example: a queue holding 200 messages grows to 201 on addLast, and its oldest
		// message is removed to bring it back to 200.
		var newQueue = existingQueue == null ? new Queue<LocalizedEntry>() : existingQueue;
		newQueue.addLast(msg);
		// keep at most 200 messages per conversation
		if (newQueue.size > 200) {
			newQueue.removeFirst();
		}
		playerQueues.put(msg.getKey(), newQueue);
		
		// Replies with a message id are kept in the conversation but create no room entry, no
		// private entry and no notification.
		if (response.hasMessageId()) {
			return;
		}
		
		var messageText = response.getValue();
		if (response.getCanonical().getType() == ChannelType.LOCAL) {
			sendChannelMessage(sender, messageText);
		}
		else if (! response.hasCanonical()) {
			queuePrivateMessage(sender, messageText, msg.getKey());
		}
		
		// Reached after either routing branch and also for channel messages of other types, so the
		// notification does not depend on which queue took the text.
		dispatchChatMessage(msg);
	}

}
