/*
 * Shares one budget, the larger of 100 and a tenth of the base attack, among amount, level and
 * duration in that order. Each later value gets only what the earlier ones left.
 */
package app.client;

import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes;

/**
 * Clamps equipment attribute values so that together they stay within a limit derived from the base attack.
 *
 */
public class DamageLimitUtil {

    public static int maxLimit(int baseAttack) {
        return Math.max(100, baseAttack / 10);
    }

    public static int clampFirst(EquipmentAttributes attributes, int baseAttack) {
        int limit = maxLimit(baseAttack);
        return Math.min(attributes.getAmount(), limit);
    }

    public static int clampSecond(EquipmentAttributes attributes, int baseAttack) {
        int limit = maxLimit(baseAttack);
        int remaining = limit - Math.min(attributes.getAmount(), limit);
        // Example: base attack 2000 gives a limit of 200; with amount 150 and level 80, the second
        // value is min(80, 200 - 150) = 50.
        return Math.min(attributes.getLevel(), remaining);
    }

    public static int clampThird(EquipmentAttributes attributes, int baseAttack) {
        int limit = maxLimit(baseAttack);
        int remaining = limit - Math.min(attributes.getAmount(), limit);
        // Continuing the example: 200 - 150 - 50 leaves 0, so any duration clamps to 0.
        remaining -= Math.min(attributes.getLevel(), remaining);
        return Math.min(attributes.getDuration(), remaining);
    }

}
