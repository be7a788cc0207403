/*
 * Accepts off-hand items whose English localized name contains "Shield", with a case-sensitive
 * match. SpellBookFilter takes the remaining off-hand items, so each off-hand item matches exactly
 * one of the two.
 */
package app.item.rules;

import app.client.ItemNames;
import app.common2.Language;
import app.messages.ItemProto;
import items.ItemsProto;

public class ShieldFilter implements ItemFilter {
    @Override
    public boolean matches(ItemProto.Item item) {
        return item.getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.OFF_HAND && ItemNames.localize(Language.ENGLISH, item.getName()).contains(
                "Shield");
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
