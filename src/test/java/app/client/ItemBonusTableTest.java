/*
 * Checks the prices shops charge under an ItemBonusTable built from two item sales and one
 * map-event sale, with the table read as DiscountCalculator and the shops read it.
 */
package app.client;

import static org.junit.Assert.assertEquals;

import app.proto3.SaleProto;
import java.util.Arrays;
import org.junit.Test;

/** Shop prices under the running sales: the table the login reply fills, applied as the shops apply it. */
public class ItemBonusTableTest {

    private static SaleProto.SaleEffect itemSale(int itemId, int percent) {
        return SaleProto.SaleEffect.newBuilder().setItemId(itemId).setDiscountCoinsPercent(percent).build();
    }

    @Test
    public void itemOnSaleCostsLessAndOthersFullPrice() {
        ItemBonusTable sales = new ItemBonusTable(Arrays.asList(
                itemSale(5, 20),
                SaleProto.SaleEffect.newBuilder().setMapEventId(7).setDiscountCoinsPercent(50).build(),
                itemSale(5, 90)), 5400);

        // The first sale listed for an item is the one that counts.
        assertEquals(160, DiscountCalculator.applyDiscount(200, sales.getCountByItemId(5)));
        // Item 6 has no sale, so the price stays at 200.
        assertEquals(200, DiscountCalculator.applyDiscount(200, sales.getCountByItemId(6)));
        // Event id 7 keeps its own 50 percent, separate from the item ids.
        assertEquals(50, sales.getCountByPlaceId(7));
        // A duration of 5400 is expected to give 1 from getHours.
        assertEquals(1, sales.getHours());
    }
}
