/*
 * Accepts an item only when its equipment slot is FINGER, and is never a fallback rule.
 */
package app.item.rules;

import app.messages.ItemProto;
import items.ItemsProto;

public class FingerFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.FINGER;
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
