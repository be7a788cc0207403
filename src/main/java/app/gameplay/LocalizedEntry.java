/*
 * Wraps a chat reply together with the time it was received and a LocaleTag key chosen at
 * construction. Most getters read directly from the reply or its info part. The key comes from the
 * reply's canonical channel selector when there is one. Otherwise it comes from a plain string
 * that depends on whether the reply's player field matches the given language.
 */
package app.gameplay;

import java.util.Locale;

import app.client.TextUtils2;
import app.common2.Clock;
import app.proto3.ChatProto;
import app.proto3.CommandProto;
import app.proto3.CreatureProto;
import app.proto3.OutfitProto;

public class LocalizedEntry {

    private final ChatProto.Reply source;
    private final LocaleTag key;
    private final long createdAt;

    public LocalizedEntry(ChatProto.Reply info, String language) {
        // Uses a new Clock; the three-argument constructor accepts another clock.
        this(info, language, new Clock());
    }

    /**
     * With a canonical selector, the key is that selector's key. Otherwise the reply's player
     * field is used, unless it equals the lower-cased language; then the info's player source is
     * used instead. Either string is lower-cased by fromString.
     */
    private LocaleTag resolveKey(ChatProto.Reply info, String language) {
        if (info.hasCanonical())
            return LocaleTag.fromItemType(info.getCanonical());
        return LocaleTag.fromString(info.getPlayer().equals(language.toLowerCase(Locale.ROOT))
            ? info.getInfo().getPlayerSource()
            : info.getPlayer());
    }

    public ChatProto.ChannelSelector getItemType() {
        // When no canonical selector is set, protobuf returns a default instance, so check isEgg
        // first.
        return this.source.getCanonical();
    }

    public String getName() {
        return this.source.getValue();
    }

    public LocaleTag getKey() {
        return this.key;
    }

    public ChatProto.Reply.ErrorCode getFormType() {
        return this.source.getError();
    }

    public int getPower() {
        return this.source.getInfo().getLevel();
    }

    public CommandProto.Member.Role getVariant() {
        return this.source.getInfo().getModerationAccess();
    }

    public ChatProto.Reply.MutedError getSpawnInfo() {
        return this.source.getMutedError();
    }

    public OutfitProto.ColorSet.Color2 getMoveSet() {
        return this.source.getInfo().getNameColor();
    }

    public String getNickname() {
        return this.source.getInfo().getPlayerSource();
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getNormalizedName() {
        // Normalizes again on every call instead of caching the result.
        return TextUtils2.normalize(this.source.getValue());
    }

    public String getFormName() {
        return this.source.getInfo().getWorld();
    }

    public boolean isEgg() {
        // True exactly when the reply has a canonical selector, the same test that makes
        // resolveKey use the selector.
        return this.source.hasCanonical();
    }

    public boolean isRecentlyPurchased() {
        return this.source.getInfo().getFidelityStatus() == CreatureProto.Attitude.AttitudeType.RECENTLY_PURCHASED_IN_MARKET;
    }

    public LocalizedEntry(ChatProto.Reply info, String language, Clock clock) {
        this.source = info;
        // The language is lower-cased only when the reply has no canonical selector, so only that
        // case needs a non-null language.
        this.createdAt = clock.getWallClockMillis();
        this.key = this.resolveKey(info, language);
    }
}
