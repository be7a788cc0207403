/*
 * Computes physical, magic and distance damage for an item in the same three steps. Each takes the
 * matching attack from the item's combat stats and adds a level-dependent amount from the
 * DamageLimitUtil clamp for that kind. It then passes the sum through DamageScaling.applyRarity
 * with the item's rarity, the attributes' bonus and the level. The FromEntity variants only unwrap
 * an ItemEntry to its owner Item.
 */
package app.client;

import app.gameplay.ItemEntry;
import app.messages.ItemProto.Item;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes;

public class DamageCalc {
    public static int calcPhysicalDamage(Item item, EquipmentAttributes attributes, int level) {
        int baseDamage = item.getEquipment().getCombatStats().getPhysicalAttack();
        // The clamped amount joins the base before rarity scaling, so applyRarity receives the sum
        // rather than the bare attack.
        baseDamage += DamageLimitUtil.clampFirst(attributes, level);

        baseDamage = DamageScaling.applyRarity(baseDamage, item.getRarity(), attributes.getBonus(), level);

        return baseDamage;
    }

    public static int calcPhysicalDamageFromEntity(ItemEntry item, EquipmentAttributes attributes, int level) {
        // Only getOwner() of the entry is used, so no other entry field affects the result.
        return calcPhysicalDamage(item.getOwner(), attributes, level);
    }

    public static int calcMagicDamage(Item item, EquipmentAttributes attributes, int level) {
        int baseDamage = item.getEquipment().getCombatStats().getMagicAttack();
        baseDamage += DamageLimitUtil.clampSecond(attributes, level);

        baseDamage = DamageScaling.applyRarity(baseDamage, item.getRarity(), attributes.getBonus(), level);

        return baseDamage;
    }

    public static int calcMagicDamageFromEntity(ItemEntry item, EquipmentAttributes attributes, int level) {
        return calcMagicDamage(item.getOwner(), attributes, level);
    }

    public static int calcDistanceDamage(Item item, EquipmentAttributes attributes, int level) {
        int baseDamage = item.getEquipment().getCombatStats().getDistanceAttack();
        baseDamage += DamageLimitUtil.clampThird(attributes, level);

        baseDamage = DamageScaling.applyRarity(baseDamage, item.getRarity(), attributes.getBonus(), level);

        return baseDamage;
    }

    public static int calcDistanceDamageFromEntity(ItemEntry item, EquipmentAttributes attributes, int level) {
        return calcDistanceDamage(item.getOwner(), attributes, level);
    }
}
