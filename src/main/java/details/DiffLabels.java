/*
 * Computes how much an item's armor, attack or magic would change compared with the item equipped
 * in the same slot, and turns that difference into a colored label row. Each public method clamps
 * and rarity-scales the candidate's stat at the game's current bless level. The matching reduce
 * method then runs the same calculation for the equipped item and subtracts it. BlessStatLabels
 * uses the result as its last row.
 */
package details;

import app.dispatch.GameWorld;
import app.gameplay.ItemEntry;
import app.messages.ItemProto;
import app.proto3.UpgradeProto;
import items.ItemsProto;
import app.client.ColorPalette2;
import app.client.DamageLimitUtil;
import app.client.DamageScaling;

public class DiffLabels {

    /**
     * Supplies the equipped items by slot and the bless level from the config.
     */
    private final GameWorld game;

    public DiffLabels(GameWorld game) {
        this.game = game;
    }

    /**
     * Returns armorCost unchanged when the slot is empty, so the label then shows the candidate's
     * full value as the difference.
     */
    private int reduceArmor(int armorCost, ItemsProto.EquipSlotInfo.EquipSlot slotType) {
        ItemEntry itemEntry = game.getItemEntries().get(slotType);

        if (itemEntry == null) {
            return armorCost;
        }

        // The base stats come from the owner item, while the upgrade attributes come from the
        // built entry.
        ItemProto.Item item = itemEntry.getOwner();
        UpgradeProto.UpgradeInfo.EquipmentAttributes
            equipmentAttributes = itemEntry.build().getAttributes().getEquipmentAttributes();

        // The bless level is read from the game config on every call rather than passed in.
        int step = game.getConfig().getBlessLevel();

        int minDefense =
            item.getEquipment()
                .getConfig().getTotal() + DamageLimitUtil
                .clampFirst(equipmentAttributes, step);

        int reduceValue =
            DamageScaling.applyRarity(minDefense,
                item.getRarity(),
                equipmentAttributes.getBonus(),
                step);

        // Example: a candidate of 16 against an equipped 12 gives 4, and against an equipped 20 it
        // gives -4.
        return armorCost - reduceValue;
    }

    /**
     * The attack counterpart of reduceArmor, using the offset stat and clampSecond.
     */
    private int reduceAttack(int attackCost, ItemsProto.EquipSlotInfo.EquipSlot slotType) {
        ItemEntry itemEntry = game.getItemEntries().get(slotType);

        if (itemEntry == null) {
            return attackCost;
        }

        ItemProto.Item item = itemEntry.getOwner();
        UpgradeProto.UpgradeInfo.EquipmentAttributes
            equipmentAttributes = itemEntry.build().getAttributes().getEquipmentAttributes();

        int step = game.getConfig().getBlessLevel();

        int minAttributes = item.getEquipment()
            .getConfig().getOffset() + DamageLimitUtil
            .clampSecond(equipmentAttributes, step);

        int reduceValue =
            DamageScaling.applyRarity(minAttributes,
                item.getRarity(),
                equipmentAttributes.getBonus(),
                step);

        return attackCost - reduceValue;
    }

    /**
     * The magic counterpart of reduceArmor, using the max-page stat and clampThird.
     */
    private int reduceMagic(int magicCost, ItemsProto.EquipSlotInfo.EquipSlot slotType) {
        ItemEntry itemEntry = game.getItemEntries().get(slotType);

        if (itemEntry == null) {
            return magicCost;
        }

        ItemProto.Item item = itemEntry.getOwner();
        UpgradeProto.UpgradeInfo.EquipmentAttributes
            equipmentAttributes = itemEntry.build().getAttributes().getEquipmentAttributes();

        int step = game.getConfig().getBlessLevel();

        int minValuage = item
            .getEquipment()
            .getConfig().getMaxPage() + DamageLimitUtil
            .clampThird(equipmentAttributes, step);

        int reduceValue =
            DamageScaling.applyRarity(
                minValuage,
                item.getRarity(),
                equipmentAttributes.getBonus(), step);

        return magicCost - reduceValue;
    }

    /**
     * Positive counts get the prefix "(+" and green. Zero and negative counts get "(" and red, so
     * a difference of zero is also red.
     */
    private CountedLabelBuilder buildDiffLabel(int count, String name) {
        CountedLabelBuilder result =
            new CountedLabelBuilder()
                .setCount(count)
                .setPrefix("(" + (count > 0 ? "+" : ""))
                .setSuffix(")")
                .setColor(count > 0
                    ? ColorPalette2.greenColor
                    : ColorPalette2.redColor);
        result.setName(name);

        return result;
    }

    public CountedLabelBuilder armorDiffLabel(ItemProto.Item item,
                                              UpgradeProto.Entry predecessor) {
        ItemProto.EquipmentDetail equipmentDetail = item.getEquipment();
        UpgradeProto.UpgradeInfo.EquipmentAttributes equipmentAttributes =
            predecessor.getAttributes().getEquipmentAttributes();

        ItemProto.ItemStats itemStats = equipmentDetail.getConfig();
        ItemsProto.EquipSlotInfo.EquipSlot slot = equipmentDetail.getSlot();

        int step = game.getConfig().getBlessLevel();
        int minValue = itemStats.getTotal() + DamageLimitUtil
            .clampFirst(equipmentAttributes, step);

        // The candidate's clamped and rarity-scaled armor, computed the same way as the equipped
        // item's in reduceArmor so that the two values are comparable.
        int applyRarity = DamageScaling.applyRarity(
            minValue,
            item.getRarity(),
            equipmentAttributes.getBonus(), step);

        // The slot is taken from the candidate item, so it is compared with whatever is equipped
        // in that same slot.
        int reduced = reduceArmor(applyRarity, slot);
        return buildDiffLabel(reduced, "armorDiffLabel");
    }

    /**
     * Runs the same calculation as armorDiffLabel on the offset stat with clampSecond, and
     * compares the result through reduceAttack.
     */
    public CountedLabelBuilder attackDiffLabel(ItemProto.Item item,
                                               UpgradeProto.Entry predecessor) {
        ItemProto.EquipmentDetail equipmentDetail = item.getEquipment();
        UpgradeProto.UpgradeInfo.EquipmentAttributes equipmentAttributes =
            predecessor.getAttributes().getEquipmentAttributes();

        ItemProto.ItemStats itemStats = equipmentDetail.getConfig();
        ItemsProto.EquipSlotInfo.EquipSlot slot = equipmentDetail.getSlot();

        int step = game.getConfig().getBlessLevel();
        int minValue = itemStats.getOffset() + DamageLimitUtil
            .clampSecond(equipmentAttributes, step);

        int applyRarity = DamageScaling.applyRarity(
            minValue,
            item.getRarity(),
            equipmentAttributes.getBonus(), step);

        int reduced = reduceAttack(applyRarity, slot);
        return buildDiffLabel(reduced, "attackDiffLabel");
    }

    /**
     * The magic version, using the max-page stat, clampThird and reduceMagic.
     */
    public CountedLabelBuilder magicDiffLabel(ItemProto.Item item,
                                              UpgradeProto.Entry predecessor) {
        ItemProto.EquipmentDetail equipmentDetail = item.getEquipment();
        UpgradeProto.UpgradeInfo.EquipmentAttributes equipmentAttributes =
            predecessor.getAttributes().getEquipmentAttributes();

        ItemProto.ItemStats itemStats = equipmentDetail.getConfig();
        ItemsProto.EquipSlotInfo.EquipSlot slot = equipmentDetail.getSlot();

        int step = game.getConfig().getBlessLevel();
        int minValue = itemStats.getMaxPage() + DamageLimitUtil
            .clampThird(equipmentAttributes, step);

        int applyRarity = DamageScaling.applyRarity(
            minValue,
            item.getRarity(),
            equipmentAttributes.getBonus(), step);

        int reduced = reduceMagic(applyRarity, slot);
        return buildDiffLabel(reduced, "magicDiffLabel");
    }
}
