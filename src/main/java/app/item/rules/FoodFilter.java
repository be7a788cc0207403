/*
 * Accepts items whose type case is FOOD, without looking at equipment; not a fallback rule.
 */
package app.item.rules;

import app.messages.ItemProto;

public class FoodFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getTypeCase() == ItemProto.Item.Category.FOOD;
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
