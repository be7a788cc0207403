/*
 * Derives sell and buy prices from rarity, and upgrade experience from the sum of an entry's three
 * equipment attribute levels.
 */
package app.client;

import app.messages.ItemProto;
import app.proto3.UpgradeProto;

public class ItemValuation {
    public static int sellPrice(ItemProto.Item item) {
        return switch (item.getRarity()) {
            // Integer division rounds down, so a COMMON item at level 25 sells for 2.
            case COMMON -> item.getLevel() / 10;
            case UNCOMMON -> item.getLevel() / 2;
            default -> item.getLevel();
        };
    }

    public static int buyPrice(ItemProto.Item item) {
        return switch (item.getRarity()) {
            // Floored at 1, so a COMMON item with price 50 costs 1 rather than 0.
            case COMMON -> Math.max(1, item.getPrice() / 100);
            case UNCOMMON -> Math.max(1, item.getPrice() / 10);
            default -> Math.max(1, item.getPrice());
        };
    }

    public static long totalExperienceNeeded(UpgradeProto.Entry entry) {
        UpgradeProto.UpgradeInfo.EquipmentAttributes attrs = entry.getAttributes().getEquipmentAttributes();
        int totalUpgradeLevel = attrs.getLevel() + attrs.getAmount() + attrs.getDuration();
        long totalExp = 0;
        // Adds one term per started block of five levels: 10000 × 2^(i/5), since / binds tighter
        // than <<, capped at 163,840,000. A total of 12 sums i = 0, 5, 10, giving 10000 + 20000 +
        // 40000 = 70000.
        for(int i = 0; i < totalUpgradeLevel; i += 5) {
            totalExp += Math.min(10000L * (1L << i / 5), 163840000L);
        }
        return totalExp;
    }

    public static long capExperience(UpgradeProto.Entry entry) {
        UpgradeProto.UpgradeInfo.EquipmentAttributes attrs = entry.getAttributes().getEquipmentAttributes();
        int totalUpgradeLevel = attrs.getLevel() + attrs.getAmount() + attrs.getDuration();
        // Uses the same term for the current block only, so a total of 12 gives 10000 × 2^2 =
        // 40000.
        return Math.min(10000L * (1L << totalUpgradeLevel / 5), 163840000L);
    }
}
