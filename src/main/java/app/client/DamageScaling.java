/*
 * Computes stat multipliers from item rarity and a tier, and item values from an item's price. A
 * fixed eleven-entry curve maps a tier from 0 to 10 onto a fraction between 0 and 1, and each
 * rarity scales that fraction differently. LEGENDARY items get an extra root-based bonus, and
 * their tier comes from a raw value instead of only the stat level. The value helpers multiply the
 * price by a rarity factor and by level.
 */
package app.client;

import app.messages.ItemProto;
import app.proto3.UpgradeProto;
import com.badlogic.gdx.utils.Array;
import items.ItemsProto.RarityInfo;

public class DamageScaling {
    /**
     * Indexes 0 to 10 hold 0.0, then each step adds 1/(2i+2), giving 0.25, 0.4167, 0.5417 up to
     * 0.9645, followed by a final 1.0.
     */
    private static final Array<Double> SCALE_TABLE = buildScaleTable();

    private static Array<Double> buildScaleTable() {
        Array<Double> table = new Array<Double>();
        table.add(0.0);
        for(int i = 1; i < 10; i++) {
            table.add(Math.min(1.0, table.get(table.size - 1) + 1.0 / (i * 2 + 2)));
        }
        table.add(1.0);
        return table;
    }

    /**
     * Tiers above 10 read the last entry. Example: UNCOMMON at tier 2 gives 1 + 0.25 × 0.4167 ≈
     * 1.104. Rarities that are not listed get 1.0.
     */
    private static double rarityMultiplier(RarityInfo.Rarity rarity, int ratio) {
        double d = SCALE_TABLE.get(Math.min(ratio, SCALE_TABLE.size-1)).doubleValue();
        switch (rarity) {
            case COMMON:
                return 1.0 + 0.1 * d;
            case UNCOMMON:
                return 1.0 + 0.25 * d;
            case RARE:
            case LEGENDARY:
                return 1.0 + 0.5 * d;
            case RELIC:
                return 1.0 + 1.0 * d;
            default:
                return 1.0;
        }
    }

    /**
     * Takes the fourth root of half the tier and divides it by 0.75, so tier 2 gives 1.333 and
     * tier 10 gives about 1.994. Tier 0 returns 1.0 so the product is not zeroed.
     */
    private static double legendaryBonus(RarityInfo.Rarity rarity, int ratio) {
        if(rarity != RarityInfo.Rarity.LEGENDARY) return 1.0;
        if(ratio == 0) return 1.0;
        return Math.pow(ratio * 0.5, 0.25) / 0.75;
    }

    public static double scaledMultiplier(RarityInfo.Rarity rarity, int ratio) {
        return rarityMultiplier(rarity, ratio) * legendaryBonus(rarity, ratio);
    }

    /**
     * Non-positive stats pass through unscaled. The product is truncated, so 100 at COMMON tier 3
     * (multiplier 1.0542) becomes 105.
     */
    public static int applyRarity(int stat, RarityInfo.Rarity rarity, int statLevel, int rawValue) {
        if(stat <= 0) return stat;
        return (int)(stat * finalMultiplier(rarity, statLevel, rawValue));
    }

    public static double finalMultiplier(RarityInfo.Rarity rarity, int statLevel, int rawValue) {
        int clampedValue = effectiveTier(rarity, statLevel, rawValue);
        return rarityMultiplier(rarity, clampedValue) * legendaryBonus(rarity, clampedValue);
    }

    /**
     * The stat level is capped at 10. For LEGENDARY the tier is (rawValue − 1000) / 100 in integer
     * division, clamped to the range 0 to cap. Example: rawValue 1450 with stat level 8 gives 4,
     * and any rawValue below 1100 gives 0.
     */
    public static int effectiveTier(RarityInfo.Rarity rarity, int statLevel, int rawValue) {
        int cap = Math.min(statLevel, 10);
        if(rarity != RarityInfo.Rarity.LEGENDARY) return cap;
        return Math.max(Math.min(cap, (rawValue - 1000) /
                100), 0);
    }

    public static int getLevel(UpgradeProto.Entry entry) {
        return entry.getAttributes().getEquipmentAttributes().getBonus();
    }

    public static long totalValueForCount(ItemProto.Item item, int stock) {
        return baseValue(item) * stock;
    }

    /**
     * Sums valueAtLevel for levels 0 to count − 1, which equals base × count × (count + 1) / 2.
     * Count 3 gives 6 × base; zero or negative counts give 0.
     */
    public static long cumulativeValue(ItemProto.Item item, int count) {
        long out = 0;

        while(count > 0) {
            out += valueAtLevel(item, count-1);
            count--;
        }

        return out;
    }

    public static long valueAtLevel(ItemProto.Item item, int level) {
        return baseValue(item)*(level + 1);
    }

    /**
     * Long literals keep the product in 64 bits. RARE and RELIC share the 10000 factor, and any
     * other rarity is worth 0.
     */
    private static long baseValue(ItemProto.Item item) {
        switch (item.getRarity())
        {
            case COMMON:      return 100L * item.getPrice();
            case UNCOMMON:    return 1000L * item.getPrice();
            case LEGENDARY:   return 100000L * item.getPrice();
            case RELIC:       return 10000L * item.getPrice();
            case RARE:        return 10000L * item.getPrice();
            default:            return 0;
        }
    }
}
