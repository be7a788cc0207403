/*
 * Seven-second timed notification with a type and an array of SpriteLayout listeners. Its text
 * comes either from a DialogueText, localized on demand, or from a literal string. markShown calls
 * expireIn(2.0F) the first time only.
 */
package app.gameplay;

import com.badlogic.gdx.utils.Array;

import app.action.DialogueTextProto.DialogueText;
import app.client.ItemNames;
import app.events.TimedEvent;
import app.common2.Language;

public class NotificationEvent extends TimedEvent {

    public enum EventType {
        OTHER,
        MAP_EVENT,
        LEVEL_UP,
        QUEST_COMPLETED,
        REPORT,
        CAMERA,
        SERVER_BOOST,
        STORYLINE_STAGE,
        BESTIARY_TIER,
        BOSSTIARY_COMPLETED,
        REPUTATION_UP,
        GLOBAL_WAR,
        RAID,
        STARTER_PACK
    }

    private final DialogueText dialogueText;
    private final String customText;
    private boolean shown;
    private final EventType type;
    private final Array<SpriteLayout> listeners;

    public NotificationEvent(DialogueText dialogueText, EventType type) {
        super(7.0F);
        this.dialogueText = dialogueText;
        // Empty custom text makes getText localize the dialogue instead.
        this.customText = "";
        this.type = type;
        this.listeners = new Array<>();
    }

    public NotificationEvent(String customText) {
        this(customText, EventType.OTHER);
    }

    public NotificationEvent(String customText, EventType type) {
        this(customText, type, new Array<>());
    }

    public NotificationEvent(String customText, EventType type, Array<SpriteLayout> listeners) {
        super(7.0F);
        // Placeholder dialogue; getText uses it only if customText is empty.
        this.dialogueText = DialogueText.getDefaultInstance();
        this.customText = customText;
        this.type = type;
        // The caller's array is stored as the same instance, not copied.
        this.listeners = listeners;
    }

    public void markShown() {
        // This guard stops repeated calls from calling expireIn again.
        if (shown) {
            return;
        }

        shown = true;

        this.expireIn(2.0F);
    }

    public Array<SpriteLayout> getListeners() {
        return listeners;
    }

    public String getText(Language language) {
        // For example, a notification built from "Saved" returns "Saved" for any language.
        return customText.isEmpty() ? ItemNames.localize(language, dialogueText) : customText;
    }

    public EventType getType() {
        return type;
    }
}
