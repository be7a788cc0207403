/*
 * Computes three equipment totals for a character. Each public calculate method starts from
 * IdTable.idOf of the base attribute, adds one bonus per item in the forge info's item list, and
 * passes the sum once through VerdictRules.adjustForVerdict. The per-item helpers differ only in
 * which DamageCalc routine they call. Each looks up the item's config by id in the supplied Items
 * and passes the base attribute along as the character class.
 */
package app.game;

import gamedata.Items;
import app.client.DamageCalc;
import app.client.ItemComparisons;
import app.client.VerdictRules;
import app.proto3.LoginInfo;
import app.proto3.CreatureProto;
import app.proto3.UpgradeProto;
import app.ui5.IdTable;

public class EquipmentStatCalculator {

    public static int calculateDefense(int baseAttribute, CreatureProto.AlignmentInfo.Alignment verdict, LoginInfo.PageRef forgeInfo, Items equipmentConfig) {
        int sum = IdTable.idOf(baseAttribute);
        // With an empty item list the result is just the verdict adjustment of
        // IdTable.idOf(baseAttribute).
        for (LoginInfo.AuthMethodCase attributes : forgeInfo.getItemsList()) {
            sum += sumDefenseBonus(attributes, equipmentConfig, baseAttribute);
        }
        return VerdictRules.adjustForVerdict(verdict, sum);
    }

    public static int calculateDamage(int baseAttribute, CreatureProto.AlignmentInfo.Alignment verdict, LoginInfo.PageRef forgeInfo, Items equipmentConfig) {
        int sum = IdTable.idOf(baseAttribute);
        for (LoginInfo.AuthMethodCase attributes : forgeInfo.getItemsList()) {
            sum += sumDamageBonus(attributes, equipmentConfig, baseAttribute);
        }
        return VerdictRules.adjustForVerdict(verdict, sum);
    }

    /**
     * Items whose attributes are blank contribute 0; otherwise the defense share comes from
     * calcPhysicalDamage on the item's equipment attributes.
     */
    private static int sumDefenseBonus(LoginInfo.AuthMethodCase inventory, Items equipmentConfig, int characterClass) {
        if (ItemComparisons.isBlankAttributesOf(inventory))
            return 0;
        UpgradeProto.UpgradeInfo.EquipmentAttributes attributes = inventory.getAttributes().getEquipmentAttributes();
        return DamageCalc.calcPhysicalDamage(equipmentConfig.get(inventory.getItemId()), attributes, characterClass);
    }

    /**
     * The damage share comes from calcMagicDamage, and blank items give 0.
     */
    private static int sumDamageBonus(LoginInfo.AuthMethodCase inventory, Items equipmentConfig, int characterClass) {
        if (ItemComparisons.isBlankAttributesOf(inventory))
            return 0;
        UpgradeProto.UpgradeInfo.EquipmentAttributes attributes = inventory.getAttributes().getEquipmentAttributes();
        return DamageCalc.calcMagicDamage(equipmentConfig.get(inventory.getItemId()), attributes, characterClass);
    }

    /**
     * The health share comes from calcDistanceDamage, and blank items give 0.
     */
    private static int sumHealthBonus(LoginInfo.AuthMethodCase inventory, Items equipmentConfig, int characterClass) {
        if (ItemComparisons.isBlankAttributesOf(inventory))
            return 0;
        UpgradeProto.UpgradeInfo.EquipmentAttributes attributes = inventory.getAttributes().getEquipmentAttributes();
        return DamageCalc.calcDistanceDamage(equipmentConfig.get(inventory.getItemId()), attributes, characterClass);
    }

    public static int calculateHealth(int baseAttribute, CreatureProto.AlignmentInfo.Alignment verdict, LoginInfo.PageRef forgeInfo, Items equipmentConfig) {
        int sum = IdTable.idOf(baseAttribute);
        for (LoginInfo.AuthMethodCase attributes : forgeInfo.getItemsList()) {
            sum += sumHealthBonus(attributes, equipmentConfig, baseAttribute);
        }
        return VerdictRules.adjustForVerdict(verdict, sum);
    }
}
