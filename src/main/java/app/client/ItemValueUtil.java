package app.client;

import app.gameplay.PlayerEntry;
import app.messages.ItemProto.Item;
import app.proto3.MarketProto.ItemKey;
import app.proto3.UpgradeProto.Entry;

/**
 * Utility class for item related actions and calculations.
 *
 */
public class ItemValueUtil {

    public static boolean isTradable(Entry entry) {
        // Tradable only when not enabled, with no end set and with no other attributes.
        return !entry.getAttributes().getEnabled() && !entry.getAttributes().hasEnd() && ItemComparisons.hasNoAttributes(entry);
    }

    /**
     * Checks if the item is tradable and matches the filter item.
     *
     * @param filterItem The item to check if same.
     * @param item The item to check against.
     * @return True if the item is tradable and its attributes match.
     */
    public static boolean isTradableMatch(Entry filterItem, Entry item) {
        return isTradable(item) && ItemComparisons.sameForMerge(item.getAttributes(), filterItem.getAttributes());
    }

    public static int effectiveCount(ItemKey key) {
        // A coin amount takes precedence over the item quantity when it is present.
        return key.hasKakeleCoins() ? key.getKakeleCoins() : key.getItem().getCount();
    }

    private static long rarityBonus(Item item) {
        // A null item adds no bonus, and a card overrides any rarity.
        if (item == null) {
            return 0L;
        }
        if (item.hasCard()) {
            return 50L;
        }
        switch (item.getRarity()) {
            case RELIC:
            case LEGENDARY:
                return 150L;
            case RARE:
                return 100L;
            case UNCOMMON:
                return 25L;
            default:
                return 10L;
        }
    }

    public static int previewLimit(PlayerEntry playerEntry) {
        return playerEntry.hasSlot() ? 30 : 5;
    }

    private static long computeCappedPrice(int unitPrice, int count, int level, boolean stackable) {
        if (stackable) {
            // Divides by 10 when the unit price is at least ten times the level, otherwise by 100.
            // The price is at least the count and at least 100. For example, 50 * 20 at level 10
            // gives 1000 / 10 = 100.
            return Math.max(100L, Math.max((unitPrice * (long) count) / (unitPrice >= 10L * level ? 10 : 100), count));
        }
        // The product is computed in long so that count * 100 does not overflow int.
        return Math.max(100L, unitPrice * (long) count * 100);
    }

    /**
     * Computes the price for an item.
     *
     * @param unitPrice Price per item.
     * @param count Number of items.
     * @param item Item whose level sets the price threshold, may be null.
     * @param stackable Whether the item is stackable.
     * @param limitPrice Whether a price is computed at all; 0 is returned otherwise.
     * @return The full price.
     */
    public static long computePrice(int unitPrice, int count, Item item, boolean stackable, boolean limitPrice) {
        // A null item uses level 10000, which makes the divide-by-10 branch unlikely.
        int level = item == null ? 10000 : item.getLevel();
        return limitPrice ? computeCappedPrice(unitPrice, count, level, stackable) : 0;
    }

    /**
     * Counts all tradable items matching given item id.
     *
     * @param itemId Item id to count.
     * @param items All the items.
     * @return The item count.
     */
    public static int countItemsById(int itemId, Iterable<Entry> items) {
        int count = 0;
        for (Entry item : items) {
            if (item.getItemId() == itemId && isTradable(item)) {
                // Adds the count of each match, not 1 per entry.
                count += item.getCount();
            }
        }
        return count;
    }

    /**
     * Counts all items matching the filter item.
     *
     * @param filterItem Items to compare.
     * @param items All the items.
     * @return The item count.
     */
    public static int countMatchingItems(Entry filterItem, Iterable<Entry> items) {
        int count = 0;
        for (Entry item : items) {
            if (item.getItemId() == filterItem.getItemId() && ItemComparisons.sameForMerge(item.getAttributes(), filterItem.getAttributes())) {
                count += item.getCount();
            }
        }
        return count;
    }

    private static long computeFee(int count, int price, boolean stackable) {
        if (stackable) {
            // For stacks the fee is the larger of total/1000000 and price/100, and at least 1.
            return Math.max(1L, Math.max(((long) count * price) / 1000000L, price / 100));
        }
        return Math.max(1L, ((long) count * price) / 100L);
    }

    public static long computeTotalFee(int count, int price, boolean stackable, boolean limitFee, Item item, boolean rarityBonus) {
        // The fee is added only when limitFee is false, which is the opposite sense to limitPrice
        // in computePrice.
        return (rarityBonus ? rarityBonus(item) : 0L) +
               (!limitFee ? computeFee(count, price, stackable) : 0L);
    }

}
