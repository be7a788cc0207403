/*
 * Accepts an item only when its equipment slot is LEGS, and is never a fallback rule.
 */
package app.item.rules;

import app.messages.ItemProto;
import items.ItemsProto;

public class LegFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.LEGS;
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
