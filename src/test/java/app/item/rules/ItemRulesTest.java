/*
 * Checks the market search filters on items built in memory. Each filter answers matches for an
 * item, and among the filters checked isFallback is true only for the all-items one. Off-hand
 * items are told apart by English name, food by its food category.
 */
package app.item.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.action.DialogueTextProto.DialogueText;
import app.messages.ItemProto;
import items.ItemsProto.EquipSlotInfo.EquipSlot;
import org.junit.Test;

/** The market item search's category filters (MarketItemSearchTab lists them in its filter box). */
public class ItemRulesTest {

    private static ItemProto.Item offHand(String englishName) {
        // Both items share the Portuguese name, so only the English name can tell a shield from a
        // spell book.
        return ItemProto.Item.newBuilder()
                .setName(DialogueText.newBuilder().setEnglish(englishName).setPortuguese("Escudo").build())
                .setEquipment(ItemProto.EquipmentDetail.newBuilder().setSlot(EquipSlot.OFF_HAND).build())
                .build();
    }

    @Test
    public void offHandSplitsIntoShieldsAndSpellBooksByEnglishName() {
        ItemProto.Item shield = offHand("Wooden Shield");
        ItemProto.Item book = offHand("Book of Embers");

        assertTrue(new ShieldFilter().matches(shield));
        assertFalse(new SpellBookFilter().matches(shield));
        assertTrue(new SpellBookFilter().matches(book));
        assertFalse(new ShieldFilter().matches(book));
        // The weapon filter turns down an off-hand item even though it is equipment.
        assertFalse(new WeaponFilter().matches(shield));
    }

    @Test
    public void foodIsFoundByItsCategoryAndOnlyTheAllFilterIsFallback() {
        ItemProto.Item bread = ItemProto.Item.newBuilder()
                .setName(DialogueText.newBuilder().setEnglish("Bread").build())
                .setFood(ItemProto.Bounds.newBuilder().setStart(20).build())
                .build();

        assertTrue(new FoodFilter().matches(bread));
        // An item that a category already claims is not listed among the other items.
        assertFalse(new OtherItemsFilter().matches(bread));
        assertFalse(new ShieldFilter().matches(bread));
        // The all-items filter takes bread too, and of the filters checked it is the only one that
        // reports itself as fallback.
        assertTrue(new AllItemsFilter().matches(bread));
        assertTrue(new AllItemsFilter().isFallback());
        assertFalse(new FoodFilter().isFallback());
    }
}
