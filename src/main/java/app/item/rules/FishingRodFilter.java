/*
 * Accepts any item whose equipment options hold a fishing rod entry, whatever its slot; not a
 * fallback rule.
 */
package app.item.rules;

import app.messages.ItemProto;

public class FishingRodFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getEquipment().getOptions().hasFishingRod();
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
