/*
 * Accepts off-hand items whose English localized name does not contain "Shield", with a
 * case-sensitive match. It is the exact complement of ShieldFilter within the OFF_HAND slot.
 */
package app.item.rules;

import app.client.ItemNames;
import app.common2.Language;
import app.messages.ItemProto;
import items.ItemsProto;

public class SpellBookFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.OFF_HAND && !ItemNames.localize(Language.ENGLISH, item.getName()).contains(
                "Shield");
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
