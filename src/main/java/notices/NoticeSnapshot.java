/*
 * Registers itself with the chat state on construction and keeps only the latest guild entry and
 * the latest private entry, each overwritten by the next message of its kind. Both getters return
 * null until the first message of that kind arrives. The player's own local messages are ignored,
 * so they never replace a notice.
 */
package notices;

import app.chat.ChatState;
import app.gameplay.LocalizedEntry;

/**
 * The latest private and guild chat messages from others, as the notification icons show them;
 * fed by the chat state's notifier.
 */
public class NoticeSnapshot implements ChatState.Notifier {
    private LocalizedEntry privateNotice;
    private LocalizedEntry guildNotice;

    public NoticeSnapshot(ChatState chat) {
        chat.addNotifier(this);
    }

    public LocalizedEntry getPrivateNotice() {
        return privateNotice;
    }

    public LocalizedEntry getGuildNotice() {
        return guildNotice;
    }

    @Override
    public void onOwnLocalMessage(LocalizedEntry entry) {
    }

    @Override
    public void onGuildMessage(LocalizedEntry entry) {
        guildNotice = entry;
    }

    @Override
    public void onMessage(LocalizedEntry entry) {
        // The chat handler hands on here only messages sent to a player: the private ones.
        privateNotice = entry;
    }
}
