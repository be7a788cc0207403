/*
 * Compares upgrade info messages field by field, for exact equality or for merge compatibility,
 * and tests entries for an absent or zero amount. Three comparisons build on sameBasics and then
 * hand the attribute checks to StatComparisons and ItemStatComparisons.
 */
package app.client;

import app.proto3.LoginInfo;
import app.proto3.UpgradeProto;

public class ItemComparisons {
    /**
     * Checks enabled, end presence, count, amount and amount presence. Comparing hasAmount
     * separately keeps an unset amount, which reads as 0, distinct from one explicitly set to 0.
     */
    private static boolean sameBasics(UpgradeProto.UpgradeInfoOrBuilder item1, UpgradeProto.UpgradeInfoOrBuilder item2) {
        return item1.getEnabled() == item2.getEnabled() && item1.hasEnd() == item2.hasEnd() && item1.getCount() == item2.getCount() && item1.getAmount() == item2.getAmount() && item1.hasAmount() == item2.hasAmount();
    }

    public static boolean sameWithAttributes(UpgradeProto.UpgradeInfoOrBuilder item1, UpgradeProto.UpgradeInfoOrBuilder item2) {
        return sameBasics(item1, item2)
                && StatComparisons.equalStats(item1.getEquipmentAttributes(), item2.getEquipmentAttributes())
                && ItemStatComparisons.isSameStat(item1.getFoodAttributes(), item2.getFoodAttributes());
    }

    /**
     * Differs from sameWithAttributes only in the two at-least attribute checks, with item1 always
     * passed first.
     */
    public static boolean sameForMerge(UpgradeProto.UpgradeInfoOrBuilder item1, UpgradeProto.UpgradeInfoOrBuilder item2) {
        return sameBasics(item1, item2)
                && StatComparisons.statsAtLeast(item1.getEquipmentAttributes(), item2.getEquipmentAttributes())
                && ItemStatComparisons.isAtLeastStat(item1.getFoodAttributes(), item2.getFoodAttributes());
    }

    public static boolean hasNoAttributes(UpgradeProto.Entry entry) {
        return !entry.getAttributes().hasAmount();
    }

    public static boolean isBlankAttributes(UpgradeProto.EntryOrBuilder attributesOrBuilder) {
        UpgradeProto.UpgradeInfo attributes = attributesOrBuilder.getAttributes();
        // An amount that is present but 0 counts as blank. An absent amount is handled by
        // hasNoAttributes instead and is not blank here.
        return attributes.hasAmount() && attributes.getAmount() == 0;
    }

    public static boolean isBlankAttributesOf(LoginInfo.AuthMethodCase authMethod) {
        UpgradeProto.UpgradeInfo attributes = authMethod.getAttributes();
        return attributes.hasAmount() && attributes.getAmount() == 0;
    }

    /**
     * Ignores enabled and amount, so two items that differ only in those fields still match.
     */
    public static boolean isSameKindAndAttributes(UpgradeProto.UpgradeInfoOrBuilder item1, UpgradeProto.UpgradeInfoOrBuilder item2) {
        return item1.getCount() == item2.getCount() &&
                item1.hasEnd() == item2.hasEnd() &&
                StatComparisons.equalStats(item1.getEquipmentAttributes(), item2.getEquipmentAttributes()) &&
                ItemStatComparisons.isSameStat(item1.getFoodAttributes(), item2.getFoodAttributes());
    }
}
