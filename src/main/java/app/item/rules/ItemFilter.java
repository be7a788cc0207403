/*
 * Item rule: matches tests a single item, and isFallback marks fallback rules.
 */
package app.item.rules;

import app.messages.ItemProto;

public interface ItemFilter {
    boolean isFallback();

    boolean matches(ItemProto.Item item);
}
