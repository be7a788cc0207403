/*
 * Lists every chat channel selector and gives each a display label. ALL_ITEMS is built once when
 * the class loads. It holds one selector per channel type except UNKNOWN, and LANGUAGE expands
 * into one selector per language except UNKNOWN. describeItem names language selectors by their
 * language and all others by their type. isInformational is true only for HELP, LANGUAGE and
 * TRADE.
 */
package app.ui;

import app.proto3.ChatProto;
import com.badlogic.gdx.utils.Array;
import app.resources4.ResourceManager;
import settings.LanguageProto;
import app.common2.EnumNameResolver;
import app.client.EnumLabelProvider;

public class ItemCatalog {
    public static final Array<ChatProto.ChannelSelector> ALL_ITEMS = buildAllItems();

    private static Array<ChatProto.ChannelSelector> buildAllItems() {
        Array<ChatProto.ChannelSelector> list = new Array<>();
        // Selectors follow enum declaration order, with the language entries placed where LANGUAGE
        // appears among the types.
        for (ChatProto.ChannelSelector.ChannelType type : ChatProto.ChannelSelector.ChannelType.values()) {
            if (type != ChatProto.ChannelSelector.ChannelType.UNKNOWN) list.addAll(buildItemsFor(type));
        }
        return list;
    }

    private static Array<ChatProto.ChannelSelector> buildItemsFor(ChatProto.ChannelSelector.ChannelType type) {
        ChatProto.ChannelSelector.ChannelSelectorBuilder builder = ChatProto.ChannelSelector.newBuilder().setType(type);
        if (type != ChatProto.ChannelSelector.ChannelType.LANGUAGE) return Array.with(builder.build());
        Array<ChatProto.ChannelSelector> list = new Array<>();
        for (LanguageProto.Preferences2.Language language : LanguageProto.Preferences2.Language.values()) {
            // The builder is reused, and each build() captures its current state, so every
            // selector carries the language set just before it.
            if (language != LanguageProto.Preferences2.Language.UNKNOWN) list.add(builder.setLanguage(language).build());
        }
        return list;
    }

    public static String describeItem(ChatProto.ChannelSelector selector, ResourceManager assets) {
        // Both resolvers are created on each call; language names come from the default bundle,
        // and type names from the ChatCanonicalDestination bundle.
        EnumNameResolver languageNames = new EnumLabelProvider(assets);
        EnumNameResolver destinationNames = new EnumLabelProvider(assets, "ChatCanonicalDestination");
        ChatProto.ChannelSelector.ChannelType type = selector.getType();
        return type == ChatProto.ChannelSelector.ChannelType.LANGUAGE
            ? languageNames.getFieldKey(selector.getLanguage())
            : destinationNames.getFieldKey(type);
    }

    public static boolean isInformational(ChatProto.ChannelSelector.ChannelType type) {
        return type == ChatProto.ChannelSelector.ChannelType.HELP
            || type == ChatProto.ChannelSelector.ChannelType.LANGUAGE
            || type == ChatProto.ChannelSelector.ChannelType.TRADE;
    }
}
