/*
 * Matches no item at all, yet reports itself as a fallback rule.
 */
package app.item.rules;

import app.messages.ItemProto;

public class ShopCoinFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return false;
    }

    @Override
    public boolean isFallback() {
        return true;
    }
}
