/*
 * Value type for a chat channel key stored as a lower-case string. Equality and hashing use only
 * that string, so tags from either factory compare equal when their text matches.
 */
package app.gameplay;

import java.util.Locale;

import app.proto3.ChatProto;

public class LocaleTag {

    private final String tag;

    private LocaleTag(String tag) {
        this.tag = tag;
    }

    public static LocaleTag fromItemType(ChatProto.ChannelSelector selector) {
        return new LocaleTag(buildKey(selector));
    }

    public static LocaleTag fromString(String v) {
        // Only lower-cases the string and adds no underscore prefix, so it equals a selector key
        // only if the text already has that form.
        return new LocaleTag(v.toLowerCase(Locale.ROOT));
    }

    /**
     * Builds an underscore and the type name; a LANGUAGE selector also gets another underscore and
     * the language name. The result is lower-cased, giving a key such as _language_ followed by
     * the language name.
     */
    public static String buildKey(ChatProto.ChannelSelector selector) {
        var builder = new com.badlogic.gdx.utils.StringBuilder();
        builder.append('_').append(selector.getType().name());

        if (selector.getType() == ChatProto.ChannelSelector.ChannelType.LANGUAGE)
            builder.append('_').append(selector.getLanguage().name());

        return builder.toString().toLowerCase(Locale.ROOT);
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof and returns false.
        if (!(object instanceof LocaleTag))
            return false;
        return ((LocaleTag) object).tag.equals(this.tag);
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }
}
