package app.ui5;

import app.proto3.UpgradeProto.Entry;
import app.context.GameContext;

/**
 * Adds up the sell value of the tradable entries in a list of items.
 */
public class ItemValueCalculator {

    private static boolean isTradable(Entry item) {
        return !item.getAttributes().getBound();
    }

    /**
     * Each entry's energy value times its count is added, and bound entries are skipped.
     * With fortyPercent the total is scaled to 25 percent, not 40: a total of 1000 gives 250.
     */
    public static long sumSellValue(Iterable<Entry> items, boolean fortyPercent, GameContext data) {
        long priceAdjustment = fortyPercent ? 25 : 100;

        long sum = 0;
        for (Entry item : items) {
            if (!isTradable(item)) continue;
            long count = item.getCount();
            var itemData = data.getData().getItems().get(item.getItemId());
            sum += itemData.getPrice() * count;
        }
        // Scaling happens once on the full sum, so integer division truncates only once.
        return sum * priceAdjustment / 100;
    }
}
