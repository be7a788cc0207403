/*
 * Checks whether a set of slots can merge into a target slot. canMerge runs its checks in order,
 * stops at the first one that fails, and looks item templates up in the catalog. The merged items
 * must have no attributes and no level, amount or duration. They must match the target's upgrade
 * level and equip slot and carry enough equipment count. Their rarities must fit the target's
 * rarity, and their number must fit the required slot count.
 */
package app.ui.items;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

import app.client.ItemComparisons;
import app.client.StatComparisons;
import app.messages.ItemProto.EquipmentDetail;
import app.messages.ItemProto.Item;
import gamedata.Items;
import items.ItemsProto.EquipSlotInfo.EquipSlot;
import items.ItemsProto.RarityInfo.Rarity;

/** Rules determining {@link ItemSlot} merging possibility.
 */
public class MergeRules {

    /**
     * Rarity numbers that a legendary merge must all include; the size of this list, four, is also
     * the slot count a legendary merge requires.
     */
    private static final IntArray requiredNumbers = IntArray.with(1, 2, 3, 5);

    private static boolean allValid(final Array<ItemSlot> slots) {
        for (final ItemSlot slot : slots) {
            // A single slot whose item has attributes rejects the whole merge; an empty array
            // passes.
            if (!ItemComparisons.hasNoAttributes(slot.getItem())) {
                return false;
            }
        }
        return true;
    }

    /** As StatComparisons.hasAnyStat, for an entry's own attributes: level, amount or duration set. */
    private static boolean hasAnyStat(app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes stats) {
        return stats.getLevel() > 0 || stats.getAmount() > 0 || stats.getDuration() > 0;
    }

    private static boolean anyFlagged(final Array<ItemSlot> slots) {
        for (final ItemSlot slot : slots) {
            if (hasAnyStat(slot.getItem().getAttributes().getEquipmentAttributes())) {
                return true;
            }
        }
        return false;
    }

    public static boolean canMerge(final ItemSlot target,
                                   final Array<ItemSlot> mergedSlots,
                                   Items catalog) {
        // Only a null target is rejected here; the target's item is read below, so the target must
        // hold one.
        if (target == null) {
            return false;
        }
        // Matching slot indices keeps the target from also being used as one of its own
        // ingredients.
        if (containsSlot(target, mergedSlots)) {
            return false;
        }
        if (!allValid(mergedSlots)) {
            return false;
        }
        if (anyFlagged(mergedSlots)) {
            return false;
        }
        // Every merged item must share the target's upgrade level exactly.
        if (!allSameTier(mergedSlots, target.getItem().getAttributes().getEquipmentAttributes().getUpgradeLevel())) {
            return false;
        }
        final Item targetTemplate = catalog.get(target.getItem().getItemId());
        final EquipmentDetail targetEquip = targetTemplate.getEquipment();
        if (!allSameCategory(mergedSlots, targetEquip.getSlot(), targetEquip.getCount(), catalog)) {
            return false;
        }
        if (!hasRequiredNumbers(mergedSlots, targetTemplate.getRarity(), catalog)) {
            return false;
        }
        if (!hasCorrectSize(mergedSlots, targetTemplate.getRarity())) {
            return false;
        }
        return true;
    }

    private static boolean allSameTier(final Array<ItemSlot> slots, final int tier) {
        for (final ItemSlot slot : slots) {
            if (slot.getItem().getAttributes().getEquipmentAttributes().getUpgradeLevel() != tier) {
                return false;
            }
        }
        return true;
    }

    private static boolean allSameCategory(final Array<ItemSlot> slots, final EquipSlot targetSlot, final int count, final Items map) {
        for (final ItemSlot slot : slots) {
            final Item mergedItem = map.get(slot.getItem().getItemId());
            if (mergedItem.getEquipment().getSlot() != targetSlot) {
                return false;
            }
            // Integer halving: with a target count of 5, each merged item needs a count of at
            // least 2.
            if (mergedItem.getEquipment().getCount() < count / 2) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasRequiredNumbers(final Array<ItemSlot> slots, final Rarity rarity, final Items map) {
        final IntSet numbers = new IntSet();
        for (final ItemSlot slot : slots) {
            final Item mergedItem = map.get(slot.getItem().getItemId());
            numbers.add(mergedItem.getRarity().getNumber());
        }
        // A non-legendary target needs at least one merged item of its own rarity.
        if (rarity != Rarity.LEGENDARY) {
            return numbers.contains(rarity.getNumber());
        }
        // A legendary target needs each of the rarity numbers 1, 2, 3 and 5 among the merged
        // items.
        for (int i = 0; i < requiredNumbers.size; i++) {
            if (!numbers.contains(requiredNumbers.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasCorrectSize(final Array<ItemSlot> slots, final Rarity rarity) {
        // Legendary merges take exactly four slots and others exactly one; together with
        // hasRequiredNumbers, this means a legendary merge uses one item of each required rarity.
        final int expectedSize = rarity == Rarity.LEGENDARY ? requiredNumbers.size : 1;
        if (slots.size != expectedSize) {
            return false;
        }
        return true;
    }

    private static boolean containsSlot(final ItemSlot target, final Array<ItemSlot> mergedItems) {
        for (final ItemSlot slot : mergedItems) {
            if (slot.getSlotIndex() == target.getSlotIndex()) {
                return true;
            }
        }
        return false;
    }

}
