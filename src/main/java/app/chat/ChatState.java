/*
 * Holds the chat data that the chat handler fills and the UI reads: conversations keyed by partner
 * tag, speech lines keyed by marker id, private notices, three sets of sender tags, and pending
 * message ids. Every container is handed out directly and changed in place by callers. New
 * messages pass through one internal notifier, which forwards each to every registered notifier in
 * the order they were added.
 */
package app.chat;

import app.gameplay.ColoredTitle;
import app.gameplay.ErrorDialogMessage;
import app.gameplay.LocaleTag;
import app.gameplay.LocalizedEntry;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Queue;

/**
 * The player's chat as the chat handler fills it: conversations by partner, speech bubbles by
 * the speaker's marker, private notices, ignored senders and the ids of sent messages not yet
 * confirmed. New messages are also handed to the registered notifiers.
 */
public class ChatState {

    /** Told of each new message that is not history. */
    public interface Notifier {
        void onOwnLocalMessage(LocalizedEntry entry);

        void onGuildMessage(LocalizedEntry entry);

        void onMessage(LocalizedEntry entry);
    }

    /**
     * One queue of entries per partner tag, holding that conversation's messages.
     */
    private final ObjectMap<LocaleTag, Queue<LocalizedEntry>> conversations = new ObjectMap<>();
    /**
     * Keyed by the speaker's marker id, boxed as a Long.
     */
    private final ObjectMap<Long, Array<ColoredTitle>> roomMessages = new ObjectMap<>();
    private final Array<ErrorDialogMessage> privateMessages = new Array<>();
    private final ObjectSet<LocaleTag> acceptedSenders = new ObjectSet<>();
    private final ObjectSet<LocaleTag> ignoredPlayers = new ObjectSet<>();
    private final ObjectSet<LocaleTag> remindedIgnored = new ObjectSet<>();
    /**
     * Ids of sent messages awaiting confirmation; a LongArray does not reject duplicates.
     */
    private final LongArray pendingMessages = new LongArray();
    private final Array<Notifier> notifiers = new Array<>();
    /**
     * The single entry point for new messages; it forwards each kind of message to every
     * registered notifier.
     */
    private final Notifier notifier = new Notifier() {
        @Override
        public void onOwnLocalMessage(LocalizedEntry entry) {
            // The line is stored as the last phrase before the others are told, so notifiers that
            // read getLastPhrase already see it.
            localChat.lastPhrase = entry;
            for (Notifier n : notifiers) n.onOwnLocalMessage(entry);
        }

        @Override
        public void onGuildMessage(LocalizedEntry entry) {
            for (Notifier n : notifiers) n.onGuildMessage(entry);
        }

        @Override
        public void onMessage(LocalizedEntry entry) {
            for (Notifier n : notifiers) n.onMessage(entry);
        }
    };

    /** The player's own lines on the local chat: the last one said (last-phrase requirements). */
    public static class LocalChat {
        /**
         * Null until the player says something on the local chat; only the internal notifier sets
         * it, and nothing clears it.
         */
        private LocalizedEntry lastPhrase;

        public LocalizedEntry getLastPhrase() {
            return lastPhrase;
        }
    }

    /**
     * This field is initialised after the notifier, and the notifier reads it only when it is
     * called, after construction has set it.
     */
    private final LocalChat localChat = new LocalChat();

    public LocalChat getLocalChat() {
        return localChat;
    }

    public ObjectMap<LocaleTag, Queue<LocalizedEntry>> getConversations() {
        return conversations;
    }

    public ObjectMap<Long, Array<ColoredTitle>> getRoomMessages() {
        return roomMessages;
    }

    public Array<ErrorDialogMessage> getPrivateMessages() {
        return privateMessages;
    }

    public ObjectSet<LocaleTag> getAcceptedSenders() {
        return acceptedSenders;
    }

    public ObjectSet<LocaleTag> getIgnoredPlayers() {
        return ignoredPlayers;
    }

    public ObjectSet<LocaleTag> getRemindedIgnored() {
        return remindedIgnored;
    }

    public LongArray getPendingMessages() {
        return pendingMessages;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * Notifiers are kept in an Array, so adding the same one twice makes it receive every message
     * twice.
     */
    public void addNotifier(Notifier n) {
        notifiers.add(n);
    }
}
