/*
 * Round-trips item stats through hotkey actions. createWithFlags stores an item id and an
 * UpgradeInfo in an Action2, createItemFromEntry rebuilds an Entry with a given count, and
 * matchesItem compares an entry with an id and the hotkey's target. buildFromItems packs several
 * items, with their ids in the owner and their stats in the kind at the same index. The stats
 * helper fixes the food bonuses at 3 and 2, so only the equipment values differ between items.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.action.ActionProto.Action2;
import app.proto3.UpgradeProto;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

/** Item hotkeys: what ItemBuilders writes into an Action2 is what the hotkey reader takes back out. */
public class ItemBuildersTest {

    private static UpgradeProto.UpgradeInfo stats(int level, int amount, int duration, int bonus) {
        return UpgradeProto.UpgradeInfo.newBuilder()
                .setEquipmentAttributes(UpgradeProto.UpgradeInfo.EquipmentAttributes.newBuilder()
                        .setLevel(level).setAmount(amount).setDuration(duration).setBonus(bonus))
                .setFoodAttributes(UpgradeProto.UpgradeInfo.EquipmentAttributes2.newBuilder()
                        .setBonus2(3).setBonus(2))
                .build();
    }

    @Test
    public void itemHotkeyKeepsTheItemsStats() {
        Action2 hotkey = ItemBuilders.createWithFlags(41, stats(5, 7, 9, 1));

        // The second argument becomes the entry's count, as the getCount assertion shows.
        UpgradeProto.Entry placed = ItemBuilders.createItemFromEntry(hotkey, 2);

        assertEquals(41, placed.getItemId());
        assertEquals(2, placed.getCount());
        UpgradeProto.UpgradeInfo.EquipmentAttributes back = placed.getAttributes().getEquipmentAttributes();
        assertEquals(5, back.getLevel());
        assertEquals(7, back.getAmount());
        assertEquals(9, back.getDuration());
        assertEquals(1, back.getBonus());
        // The food attributes come back too, so the hotkey keeps both attribute groups, not only
        // the equipment ones.
        assertEquals(3, placed.getAttributes().getFoodAttributes().getBonus2());
        assertEquals(2, placed.getAttributes().getFoodAttributes().getBonus());
        // The rebuilt entry matches the hotkey it came from, which closes the round trip.
        assertTrue(ItemBuilders.matchesItem(placed, 41, hotkey.getTarget()));
    }

    @Test
    public void itemWithOtherStatsDoesNotMatchTheHotkey() {
        Action2 hotkey = ItemBuilders.createWithFlags(41, stats(5, 7, 9, 1));
        UpgradeProto.Entry same = UpgradeProto.Entry.newBuilder().setItemId(41).setAttributes(stats(5, 7, 9, 1)).build();
        // Differs only in level, 6 instead of 5, so its mismatch shows that level takes part in
        // the match.
        UpgradeProto.Entry stronger = same.toBuilder().setAttributes(stats(6, 7, 9, 1)).build();

        assertTrue(ItemBuilders.matchesItem(same, 41, hotkey.getTarget()));
        assertFalse(ItemBuilders.matchesItem(stronger, 41, hotkey.getTarget()));
        // The same stats under id 42 also fail, so the id is checked as well as the stats.
        assertFalse(ItemBuilders.matchesItem(same, 42, hotkey.getTarget()));
    }

    @Test
    public void equipmentSetKeepsIdsAndStatsInStep() {
        Array<UpgradeProto.Entry> items = new Array<>();
        items.add(UpgradeProto.Entry.newBuilder().setItemId(10).setAttributes(stats(1, 2, 3, 4)).build());
        items.add(UpgradeProto.Entry.newBuilder().setItemId(20).setAttributes(stats(5, 6, 7, 8)).build());

        Action2 set = ItemBuilders.buildFromItems(items);

        // Read back as the hotkey controller does: owner ids with kind entries at the same index.
        assertEquals(2, set.getOwner().getIdCount());
        // Index 1 is the second item, so its id and stats must both come from that item: 20 with
        // 5, 6, 7 and 8.
        assertEquals(20, set.getOwner().getId(1));
        // toItemStats turns the kind entry back into equipment attributes so each field can be
        // compared.
        UpgradeProto.UpgradeInfo.EquipmentAttributes second = StatComparisons.toItemStats(set.getKind().getEntry(1));
        assertEquals(5, second.getLevel());
        assertEquals(6, second.getAmount());
        assertEquals(7, second.getDuration());
        assertEquals(8, second.getBonus());
    }
}
