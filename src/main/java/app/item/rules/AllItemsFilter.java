/*
 * Catch-all rule that accepts every item and marks itself as the fallback.
 */
package app.item.rules;

import app.messages.ItemProto;

public class AllItemsFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return true;
    }

    @Override
    public boolean isFallback() {
        return true;
    }
}
