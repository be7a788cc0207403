/*
 * Accepts an item only when its equipment slot is PET_FOOD, and is never a fallback rule.
 */
package app.item.rules;

import app.messages.ItemProto;
import items.ItemsProto;

public class PetFoodFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.PET_FOOD;
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
