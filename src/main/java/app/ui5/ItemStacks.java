package app.ui5;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectIntMap;

import app.client.ItemMap;
import app.client.ItemValueUtil;
import app.proto3.UpgradeProto;
import items.ItemsProto;

public class ItemStacks {
    /**
     * Sums tradable units of one item id per distinct attribute set and gives them slots 0..n-1.
     * Never returns an empty map: with no matches it holds a single zero-count placeholder in slot
     * 0.
     */
    public static IntMap<UpgradeProto.Entry> mergeByAttributes(ItemMap source, int itemId) {
        ObjectIntMap<UpgradeProto.UpgradeInfo> totals = new ObjectIntMap<>();
        for (UpgradeProto.Entry item : source.values()) {
            if (item.getItemId() == itemId && ItemValueUtil.isTradable(item)) {
                UpgradeProto.UpgradeInfo attributes = item.getAttributes();
                int current = totals.get(attributes, 0);
                // getCount() is added as this entry's unit count.
                totals.put(attributes, current + item.getCount());
            }
        }
        IntMap<UpgradeProto.Entry> entries = new IntMap<>();
        for (ObjectIntMap.Entry<UpgradeProto.UpgradeInfo> total : totals) {
            // The slot is the insertion index, so the slots run densely from 0.
            int slot = entries.size;
            entries.put(slot, UpgradeProto.Entry.newBuilder()
                    .setItemId(itemId)
                    .setCount(total.value)
                    .setAttributes(total.key)
                    .setSlot(slot)
                    .build());
        }
        if (entries.isEmpty()) {
            entries.put(0, UpgradeProto.Entry.newBuilder()
                    .setItemId(itemId)
                    .setCount(0)
                    .setSlot(0)
                    .build());
        }
        return entries;
    }

    /**
     * Result is sorted by slot. With no matches it holds one zero-count placeholder instead of
     * being empty.
     */
    public static Array<UpgradeProto.Entry> collectMatching(ItemMap source, UpgradeProto.Entry template) {
        Array<UpgradeProto.Entry> results = new Array<>();
        for (UpgradeProto.Entry item : source.values()) {
            if (item.getItemId() == template.getItemId()
                    && ItemValueUtil.isTradableMatch(template, item)) {
                results.add(item);
            }
        }
        results.sort((a, b) -> compareBySlot(a, b));
        if (results.isEmpty()) {
            results.add(UpgradeProto.Entry.newBuilder()
                    .setItemId(template.getItemId())
                    .setCount(0)
                    .setSlot(0)
                    .build());
        }
        return results;
    }

    /**
     * The equipment grid's slot for an equipped item: one slot per EquipSlot after UNKNOWN_SLOT, in
     * the enum's order (the grids are built with values().length - 1 slots), so HEAD is slot 0.
     */
    public static int gridSlotFor(ItemsProto.EquipSlotInfo.EquipSlot slot) {
        return slot.getNumber() - 1;
    }

    private static int compareBySlot(UpgradeProto.Entry left, UpgradeProto.Entry right) {
        return Integer.compare(left.getSlot(), right.getSlot());
    }
}
