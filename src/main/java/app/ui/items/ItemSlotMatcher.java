/*
 * Decides whether a slot's item and another entry count as the same item. They match when both are
 * empty, or when they share the item id, whether they have charges, and whether their attributes
 * are blank.
 */
package app.ui.items;

import app.client.ItemComparisons;
import app.proto3.UpgradeProto.Entry;

/** Compares the item of a slot with another item. */
public class ItemSlotMatcher {

    static boolean isSameItem(
            final ItemSlot slot,
            final Entry item) {
        if ((slot.getItem() != null) != (item != null)) {
            return false;
        }
        if (slot.getItem() == null) {
            return true;
        }
        final boolean diffId = slot.getItem().getItemId() != item.getItemId();
        final boolean diffCharges = (slot.getItem().getAttributes().getCharges() > 0) != (item.getAttributes().getCharges() > 0);
        final boolean diffMergedAttrs = ItemComparisons.isBlankAttributes(slot.getItem()) != ItemComparisons.isBlankAttributes(item);

        // True only when none of the three differences holds.
        return !diffId & !diffCharges & !diffMergedAttrs;
    }

}
