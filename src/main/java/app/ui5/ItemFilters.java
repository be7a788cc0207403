/*
 * Static filters and comparators for item lists and market listings. Each filter takes a selection
 * index where 0 accepts every item. Other indexes become a set lookup or an enum constant compared
 * with the item. compareStacks sorts listings by one price kind and falls back to the other kind
 * when neither side has the first.
 */
package app.ui5;

import com.badlogic.gdx.utils.IntSet;

import app.common3.AmbientProto;
import app.common3.CharacterClasses;
import app.messages.ItemProto;
import app.proto3.MarketProto;
import items.ItemsProto;

import java.util.List;

public class ItemFilters {
    /**
     * Index 1 tests the owned set and index 2 the purchased set, both by catalog id. Any other
     * non-zero index matches nothing.
     */
    public static boolean matchesFilter(int index,
                                        ItemProto.Item item,
                                        IntSet ownedTypes,
                                        IntSet purchasedTypes) {
        if (index == 0) return true;
        if (index == 1) return ownedTypes.contains(item.getId());
        if (index == 2) return purchasedTypes.contains(item.getId());
        return false;
    }

    /**
     * Listings that have the chosen price sort before those that lack it, whatever reverse says.
     * With reverse false, higher prices come first. For example, gold 100 against 50 gives -1 * 1
     * = -1, so the 100 listing leads; reverse true flips only that last comparison.
     */
    public static int compareStacks(MarketProto.ItemKey left,
                                    MarketProto.ItemKey right,
                                    boolean useSecond,
                                    boolean reverse) {
        if (useSecond) return compareBySecondary(left, right, reverse);
        else return compareByPrimary(left, right, reverse);
    }

    private static int compareByPrimary(MarketProto.ItemKey left,
                                        MarketProto.ItemKey right,
                                        boolean reverse) {
        // When neither side has this price, the comparison falls through to the other price. If
        // both prices are missing on both sides, the two listings compare as equal.
        if (!left.hasGoldPricePerCount() && !right.hasGoldPricePerCount()) {
            if (!left.hasKakeleCoinPricePerCount() && !right.hasKakeleCoinPricePerCount()) {
                return 0;
            }
            // This call and the matching one in compareBySecondary cannot loop, because the
            // both-missing case returns 0 before either delegates.
            return compareBySecondary(left, right, reverse);
        }
        if (left.hasGoldPricePerCount() && !right.hasGoldPricePerCount()) {
            return -1;
        }
        if (!left.hasGoldPricePerCount()) {
            return 1;
        }
        return (reverse ? 1 : -1) * Long.compare(left.getGoldPricePerCount(), right.getGoldPricePerCount());
    }

    private static int compareBySecondary(MarketProto.ItemKey left,
                                          MarketProto.ItemKey right,
                                          boolean reverse) {
        if (!left.hasKakeleCoinPricePerCount() && !right.hasKakeleCoinPricePerCount()) {
            return compareByPrimary(left, right, reverse);
        }
        if (left.hasKakeleCoinPricePerCount() && !right.hasKakeleCoinPricePerCount()) {
            return -1;
        }
        if (!left.hasKakeleCoinPricePerCount()) {
            return 1;
        }
        return (reverse ? 1 : -1) * Long.compare(left.getKakeleCoinPricePerCount(), right.getKakeleCoinPricePerCount());
    }

    public static boolean matchesKind(int index, ItemProto.Item item) {
        if (index == 0) return true;
        if (!item.hasEquipment()) return false;
        // Index 1 maps to theme number 0, so the menu index is shifted by one. A number with no
        // constant gives null, which no item's theme equals.
        AmbientProto.Ambient.Theme theme = AmbientProto.Ambient.Theme.forNumber(index - 1);
        return item.getEquipment().getTheme() == theme;
    }

    /**
     * Equipment uses its level, food its step and teleports their value. Items of no such kind
     * rank as 0.
     */
    public static int getPower(ItemProto.Item item) {
        if (item.hasEquipment()) {
            return item.getEquipment().getLevel();
        }
        if (item.hasFood()) {
            return item.getFood().getStep();
        }
        if (item.hasTeleport()) {
            return item.getTeleport().getValue();
        }
        return 0;
    }

    public static boolean matchesType(int index, ItemProto.Item item) {
        if (index == 0) return true;
        // Unlike matchesKind, the index is used as the rarity number directly, without a shift.
        ItemsProto.RarityInfo.Rarity rarity = ItemsProto.RarityInfo.Rarity.forNumber(index);
        return item.getRarity() == rarity;
    }

    public static boolean matchesTags(int index, ItemProto.Item item) {
        if (index == 0) return true;
        // Items without equipment pass any class filter, and so does equipment whose vocation list
        // is empty.
        if (!item.hasEquipment()) return true;
        CharacterClasses.VocationGroup.Vocation tag = CharacterClasses.VocationGroup.Vocation.forNumber(index);
        List<CharacterClasses.VocationGroup.Vocation> tags = item.getEquipment().getVocationsList();
        return tags.isEmpty() || tags.contains(tag);
    }
}
