/*
 * Converts and compares item stats between the action Detail message and EquipmentAttributes. The
 * mapping is fixed: first id to level, second to amount, third to duration and fourth to bonus.
 * toItemStats and toProtoStats are inverses under it, and sameStats checks equality under the same
 * mapping.
 */
package app.client;

import app.action.ActionProto.Action2.Detail;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes;

/**
 * Comparison utility for item stats.
 *
 */
public class StatComparisons {

    public static boolean sameStats(Detail detail, EquipmentAttributes equipmentAttributes) {
        return detail.getSecondId() == equipmentAttributes.getAmount() &&
               detail.getFirstId() == equipmentAttributes.getLevel() &&
               detail.getThirdId() == equipmentAttributes.getDuration() &&
               detail.getFourthId() == equipmentAttributes.getBonus();
    }

    public static boolean equalStats(EquipmentAttributes attributes, EquipmentAttributes otherAttributes) {
        return attributes.getAmount() == otherAttributes.getAmount() &&
               attributes.getLevel() == otherAttributes.getLevel() &&
               attributes.getDuration() == otherAttributes.getDuration() &&
               attributes.getBonus() == otherAttributes.getBonus();
    }

    /**
     * Compares each of the four fields and requires all to pass, so two sets can each fail against
     * the other, for example level 2 amount 1 against level 1 amount 2.
     */
    public static boolean statsAtLeast(EquipmentAttributes attributes, EquipmentAttributes otherAttributes) {
        return attributes.getAmount() >= otherAttributes.getAmount() &&
               attributes.getLevel() >= otherAttributes.getLevel() &&
               attributes.getDuration() >= otherAttributes.getDuration() &&
               attributes.getBonus() >= otherAttributes.getBonus();
    }

    public static EquipmentAttributes toItemStats(Detail stats) {
        return EquipmentAttributes.newBuilder()
                .setLevel(stats.getFirstId())
                .setAmount(stats.getSecondId())
                .setDuration(stats.getThirdId())
                .setBonus(stats.getFourthId())
                .build();
    }

    /**
     * Ignores the bonus, so attributes holding only a bonus count as having no stat here.
     */
    public static boolean hasAnyStat(EquipmentAttributes equipmentAttributes) {
        return equipmentAttributes.getLevel() > 0 || equipmentAttributes.getAmount() > 0 || equipmentAttributes.getDuration() > 0;
    }

    /**
     * Calling the nested builder getter makes the attributes present even when they were absent,
     * and a zero sum clears them again. Bonus takes part in the sum, so level, amount and duration
     * 0 with bonus 5 are kept.
     */
    public static void removeZeroStats(Entry.Builder item) {
        EquipmentAttributes.Builder attributes = item.getAttributesBuilder().getEquipmentAttributesBuilder();
        if (attributes.getLevel() + attributes.getAmount() + attributes.getDuration() + attributes.getBonus() == 0) {
            item.getAttributesBuilder().clearEquipmentAttributes();
        }
    }

    public static Detail toProtoStats(EquipmentAttributes equipmentAttributes) {
        return Detail.newBuilder()
                .setFirstId(equipmentAttributes.getLevel())
                .setSecondId(equipmentAttributes.getAmount())
                .setThirdId(equipmentAttributes.getDuration())
                .setFourthId(equipmentAttributes.getBonus())
                .build();
    }

}
