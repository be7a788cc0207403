/*
 * Compares two stat messages on their two bonus fields only, either for equality of both or for
 * both being at least as large.
 */
package app.client;

import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes2OrBuilder;

public class ItemStatComparisons {
    public static boolean isSameStat(EquipmentAttributes2OrBuilder stat, EquipmentAttributes2OrBuilder otherStat) {
        return stat.getBonus2() == otherStat.getBonus2() &&
                stat.getBonus() == otherStat.getBonus();
    }

    /**
     * Both fields must hold, so this is no total order: (5, 3) against (4, 4) is false, and so is
     * the reverse.
     */
    public static boolean isAtLeastStat(EquipmentAttributes2OrBuilder stat, EquipmentAttributes2OrBuilder otherStat) {
        return stat.getBonus2() >= otherStat.getBonus2() &&
                stat.getBonus() >= otherStat.getBonus();
    }

}
