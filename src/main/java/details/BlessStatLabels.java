/*
 * Turns one item's base stats and its upgrade attributes into ordered rows of CountedLabelBuilder
 * for armor, attack, magic, slots and bless percent. Each stat method clamps the upgrade amount
 * with DamageLimitUtil at the fixed bless level and scales the clamped total with DamageScaling.
 * It then reports the base value, the upgrade, the unused upgrade and the bless gain as separate
 * colored rows. The armor, attack and magic methods add a comparison row from DiffLabels when one
 * was supplied. Every call builds a fresh Array, and nothing is cached between calls.
 */
package details;

import app.client.ColorPalette2;
import app.client.DamageLimitUtil;
import app.client.DamageScaling;
import app.messages.ItemProto;
import app.proto3.UpgradeProto;
import items.ItemsProto;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

/**
 * BlessStatLabels builds the label rows for an item's stat values and their bless bonuses.
 */
public class BlessStatLabels {

    /**
     * May be null. The stat methods then put an empty builder in the last position, so each of
     * them returns five entries either way.
     */
    private final DiffLabels diffLabels;
    /**
     * The bless level passed to every DamageLimitUtil and DamageScaling call here; it is fixed for
     * the lifetime of the object.
     */
    private final int blessLevel;

    public BlessStatLabels(DiffLabels diffLabels, int blessLevel) {
        this.diffLabels = diffLabels;
        this.blessLevel = blessLevel;
    }

    /**
     * Reads the item's base stats together with the upgrade entry's equipment attributes, which
     * supply the bonus, the upgrade amount and the clamp input.
     */
    public Array<CountedLabelBuilder> armorRows(ItemProto.Item item,
                                                UpgradeProto.Entry predecessor) {
        ItemProto.EquipmentDetail equipmentDetail = item.getEquipment();
        ItemProto.ItemStats itemStats = equipmentDetail.getConfig();

        UpgradeProto.UpgradeInfo.EquipmentAttributes
            equipmentAttributes =
            predecessor.getAttributes().getEquipmentAttributes();

        boolean hasDiffLabel = diffLabels != null;

        int bonus = equipmentAttributes.getBonus();
        // clampFirst limits how much of the upgrade amount counts at this bless level, and the
        // remainder is reported as unused.
        int levelClamp =
            DamageLimitUtil
                .clampFirst(equipmentAttributes, blessLevel);

        // Example: a total of 10, an amount of 5 and a clamp result of 3 give a value of 13 and a
        // shownLevel of 2, which is the part of the upgrade that does not count.
        int value = itemStats.getTotal() + levelClamp;
        int shownLevel = equipmentAttributes.getAmount() - levelClamp;

        int applyRarity = DamageScaling.applyRarity(
            value, item.getRarity(), bonus, blessLevel);

        // The bless row shows only the gain from rarity scaling: if applyRarity turns 13 into 16,
        // diff is 3.
        int diff = applyRarity - value;

        // The rows are, in order: the base value (always shown, red when negative), the upgrade,
        // the unused upgrade, the bless gain and the comparison row.
        return Array.with(
            new CountedLabelBuilder()
                .setCount(itemStats.getTotal())
                .alwaysShow()
                .setName("armorValueLabel")
                .setColor(
                    itemStats.getTotal() < 0 ?
                        ColorPalette2.redColor : Color.WHITE),
            new CountedLabelBuilder()
                .setCount(equipmentAttributes.getAmount())
                .setName("upgradedArmorValueLabel")
                .setColor(ColorPalette2.yellowColor)
                .setPrefix("+"),
            new CountedLabelBuilder()
                .setCount(shownLevel)
                .setName("unusedUpgradedArmorValueLabel")
                .setColor(ColorPalette2.orangeColor)
                .setPrefix("-"),
            new CountedLabelBuilder()
                .setName("blessArmorValueLabel")
                .setCount(diff)
                .setPrefix("+")
                .setColor(Color.YELLOW),
            hasDiffLabel
                ? diffLabels.armorDiffLabel(item,
                predecessor)
                : new CountedLabelBuilder());
    }

    public Array<CountedLabelBuilder> attackRows(ItemProto.Item item,
                                                 UpgradeProto.Entry predecessor) {
        ItemProto.EquipmentDetail equipmentDetail = item.getEquipment();
        ItemProto.ItemStats itemStats = equipmentDetail.getConfig();

        UpgradeProto.UpgradeInfo.EquipmentAttributes attributes =
            predecessor.getAttributes().getEquipmentAttributes();

        boolean hasDiffLabel = (diffLabels != null);
        int bonus = attributes.getBonus();
        // Follows the same scheme as armorRows, but on the offset stat and the level attribute,
        // clamped with clampSecond.
        int level = DamageLimitUtil.clampSecond(attributes, this.blessLevel);

        int value = (itemStats.getOffset() + level);
        int shownLevel = (attributes.getLevel() - level);

        int applyRarity = DamageScaling.applyRarity(value,
            item.getRarity(), bonus, this.blessLevel);

        int diff = applyRarity - value;

        return Array.with(
            new CountedLabelBuilder()
                .setCount(itemStats.getOffset())
                .alwaysShow()
                .setName("attackValueLabel")
                .setColor(
                    (itemStats.getOffset() < 0)
                        ? ColorPalette2.redColor
                        : Color.WHITE),
            new CountedLabelBuilder()
                .setCount(attributes.getLevel())
                .setName("upgradedAttackValueLabel")
                .setColor(ColorPalette2.yellowColor)
                .setPrefix("+"),
            new CountedLabelBuilder()
                .setCount(shownLevel)
                .setName("unusedUpgradedAttackValueLabel")
                .setColor(ColorPalette2.orangeColor)
                .setPrefix("-"),
            new CountedLabelBuilder()
                .setName("blessAttackValueLabel")
                .setCount(diff)
                .setPrefix("+")
                .setColor(Color.YELLOW),
            hasDiffLabel
                ? diffLabels.attackDiffLabel(item,
                predecessor)
                : new CountedLabelBuilder());
    }

    /**
     * Returns three rows and never a comparison row.
     */
    public Array<CountedLabelBuilder> slotRows(ItemProto.Item item,
                                               UpgradeProto.Entry predecessor) {
        UpgradeProto.UpgradeInfo.EquipmentAttributes attributes =
            predecessor.getAttributes().getEquipmentAttributes();

        // The revision field is shown as the item's own extra slots, separate from any bless.
        int revision = item
            .getEquipment().getConfig().getRevision();

        int tier = DamageScaling.effectiveTier(
            item.getRarity(), attributes.getBonus(),
            this.blessLevel);

        // Bless points above the effective tier do not count: with a bonus of 4 and a tier of 3,
        // one point is unused.
        int shownPoints = (attributes.getBonus() - tier);

        boolean isBackpack = item
            .getEquipment().getSlot() == ItemsProto.EquipSlotInfo.EquipSlot.BACKPACK;

        // Only backpacks gain slots from bless, five per point; for any other slot both bless rows
        // are zero. With a bonus of 4 and a tier of 3, a backpack shows +20 and -5.
        int multiplier = isBackpack ? 5 : 0;
        int value = (attributes.getBonus() * multiplier);

        return Array.with(
            new CountedLabelBuilder()
                .setCount(revision)
                .setName("additionalBackpackSlotsLabel")
                .setPrefix("+"),
            new CountedLabelBuilder()
                .setName("blessSlotsValueLabel")
                .setCount(value)
                .setPrefix("+")
                .setColor(Color.YELLOW),
            new CountedLabelBuilder()
                .setCount(shownPoints * multiplier)
                .setName("unusedAdditionalBlessSlotsLabel")
                .setColor(ColorPalette2.orangeColor)
                .setPrefix("-"));
    }

    /**
     * Returns five rows about the bless points themselves: the raw bonus, the unused points, and
     * three percentages that compare the uncapped multiplier with the capped one.
     */
    public Array<CountedLabelBuilder> blessRows(ItemProto.Item item,
                                                UpgradeProto.Entry predecessor) {
        UpgradeProto.UpgradeInfo.EquipmentAttributes attributes =
            predecessor.getAttributes().getEquipmentAttributes();

        int bonus = attributes.getBonus();

        int tier = DamageScaling.effectiveTier(
            item.getRarity(), bonus, this.blessLevel);

        // These are the points beyond the tier that effectiveTier allows at this bless level.
        int shownPoints = (bonus - tier);

        double
            actualDamage =
            DamageScaling.finalMultiplier(
                item.getRarity(), tier, this.blessLevel);

        // A multiplier becomes a percentage gain by scaling it to hundreds and dropping the base
        // 100. The cast truncates, so 1.257 gives 25.
        int actualPercent = (int) (actualDamage * 100.0) - 100;

        // The base multiplier uses the full bonus without the tier cap, which gives what all the
        // points would yield.
        double baseDamage =
            DamageScaling.scaledMultiplier(
                item.getRarity(), bonus);

        int basePercent = (int) (baseDamage * 100.0) - 100;
        // When the cap changes nothing, the total row and the subtracted row both get 0.
        // Otherwise, a base of 1.30 and an actual of 1.20 give a total of +30%, a subtracted -10%
        // and a bless of +20%.
        int totalPercent = basePercent == actualPercent
            ? 0 : basePercent;

        return Array.with(
            new CountedLabelBuilder()
                .setCount(bonus)
                .setName("blessValueLabel"),
            new CountedLabelBuilder()
                .setCount(shownPoints)
                .setName("unusedBlessPointsValueLabel")
                .setColor(ColorPalette2.orangeColor)
                .setPrefix("-"),
            new CountedLabelBuilder()
                .setName("totalBlessPercentValueLabel")
                .setCount(totalPercent)
                .setPrefix("+")
                .setSuffix("%"),
            new CountedLabelBuilder()
                .setName("subtractedBlessPercentValueLabel")
                .setCount((basePercent - actualPercent))
                .setPrefix("-")
                .setSuffix("%")
                .setColor(ColorPalette2.orangeColor),
            new CountedLabelBuilder()
                .setName("blessPercentValueLabel")
                .setCount(actualPercent)
                .setPrefix("+")
                .setSuffix("%")
                .setColor(Color.YELLOW)
        );
    }

    public Array<CountedLabelBuilder> magicRows(ItemProto.Item item,
                                                UpgradeProto.Entry predecessor) {
        ItemProto.EquipmentDetail equipmentDetail = item.getEquipment();
        ItemProto.ItemStats itemStats = equipmentDetail.getConfig();

        UpgradeProto.UpgradeInfo.EquipmentAttributes
            equipmentAttributes =
            predecessor.getAttributes().getEquipmentAttributes();

        boolean hasDiffLabel = (diffLabels != null);
        int bonus = equipmentAttributes.getBonus();
        int level =
            DamageLimitUtil.clampThird(equipmentAttributes, this.blessLevel);

        // Follows the same scheme as armorRows, on the max-page stat and the duration attribute
        // clamped with clampThird. The diff below is the rarity gain on value.
        int value = (itemStats.getMaxPage() + level);
        int shownLevel = (equipmentAttributes.getDuration() - level);

        int applyRarity = DamageScaling.applyRarity(
            value, item.getRarity(), bonus, this.blessLevel);

        int diff = applyRarity - value;

        return Array.with(
            new CountedLabelBuilder()
                .setCount(itemStats.getMaxPage())
                .alwaysShow()
                .setName("magicValueLabel")
                .setColor(
                    (itemStats.getMaxPage() < 0)
                        ? ColorPalette2.redColor
                        : Color.WHITE),
            new CountedLabelBuilder()
                .setCount(equipmentAttributes.getDuration())
                .setName("upgradedMagicValueLabel")
                .setColor(ColorPalette2.yellowColor)
                .setPrefix("+"),
            new CountedLabelBuilder()
                .setCount(shownLevel)
                .setName("unusedUpgradedMagicValueLabel")
                .setColor(ColorPalette2.orangeColor)
                .setPrefix("-"),
            new CountedLabelBuilder()
                .setName("blessMagicValueLabel")
                .setCount(diff)
                .setPrefix("+")
                .setColor(Color.YELLOW),
            hasDiffLabel
                ? diffLabels.magicDiffLabel(
                item,
                predecessor)
                : new CountedLabelBuilder());
    }
}
