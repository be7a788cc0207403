package app.client;

import app.proto3.UpgradeProto.ItemStats.EffectOrBuilder;

public class ItemStatComparisons {
    public static boolean isSameStat(EffectOrBuilder stat, EffectOrBuilder otherStat) {
        // Both bonuses must be equal.
        return stat.getBonus2() == otherStat.getBonus2() &&
                stat.getBonus() == otherStat.getBonus();
    }

    public static boolean isAtLeastStat(EffectOrBuilder stat, EffectOrBuilder otherStat) {
        // Every bonus must be at least the other's, not just the total.
        return stat.getBonus2() >= otherStat.getBonus2() &&
                stat.getBonus() >= otherStat.getBonus();
    }

}
