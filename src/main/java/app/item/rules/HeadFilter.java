/*
 * Accepts an item only when its equipment slot is HEAD, and is never a fallback rule.
 */
package app.item.rules;

import app.messages.ItemProto;
import items.ItemsProto;

public class HeadFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.HEAD;
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
