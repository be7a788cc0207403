/*
 * Accepts only items whose type case is OTHER, treated as a specific category, so it is not a
 * fallback rule.
 */
package app.item.rules;

import app.messages.ItemProto;

public class OtherItemsFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getTypeCase() == ItemProto.Item.Category.OTHER;
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
