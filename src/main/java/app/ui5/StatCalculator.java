/*
 * Derives armor, attack and spell power with one shared formula: a level-based base plus the
 * bestiary bonus plus a per-item bonus summed over every item entry, scaled by a percentage that
 * starts at 100 and moves with active conditions and flat boosts, then passed through the verdict
 * adjustment for the player's badge. The three public methods differ only in which conditions
 * shift the percentage and which DamageCalc routine prices each item. Integer division by 100
 * truncates the scaled value.
 */
package app.ui5;

import app.cache.proto.EffectsProto.Effect;
import app.client.ConditionBits;
import app.client.DamageCalc;
import app.client.ItemComparisons;
import app.client.VerdictRules;
import app.dispatch.GameWorld;
import app.gameplay.CountdownTimer;
import app.gameplay.ItemEntry;
import app.model.ShapeData;
import app.proto3.BoostProto;

import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;

public class StatCalculator {

  public static int calculateArmor(GameWorld player) {
    ObjectMap<Effect.Type, CountdownTimer> conditions = player.getCountdowns();

    int base = BaseStats.forLevel(player.getPlayer().getLevel());
    int bonus = 0;

    // Present only while a BESTIARY countdown exists; its total value is added before scaling.
    bonus += getBestiaryBonus(player);

    // Add bonuses of the equipped items
    Iterable<ItemEntry> allSlots = player.getItemEntries().values();
    // Every item entry is summed; entries with blank attributes add 0.
    for (ItemEntry item : allSlots) {
      int armorBonus = getArmorBonus(item, player.getPlayer().getLevel());
      bonus += armorBonus;
    }

    // Calculate total percentage multiplier from conditions and boosts
    int totalPercentage = ConditionBits.getConditionAmount(conditions,
        Effect.Type.INCREASE_STANDING_ARMOR) + 100; // Base
    // Armor alone also counts INCREASE_STANDING_ARMOR, added to the base 100 before the general
    // increase and decrease.
    totalPercentage +=
        ConditionBits.getConditionAmount(conditions, Effect.Type.INCREASE_ARMOR);
    totalPercentage -=
        ConditionBits.getConditionAmount(conditions, Effect.Type.DECREASE_ARMOR);

    // Example: base 100, bonus 20, and percentage 100 + 50 (GOLDEN) + 10 (boost) = 160 give 120 *
    // 160 / 100 = 192 before the verdict adjustment.
    totalPercentage += getFlatBonusPercent(player);

    // Apply percentage multiplier to total
    int total = (base + bonus) * totalPercentage / 100; // Apply as percentage

    // Apply verdict adjustment
    total = VerdictRules.adjustForVerdict(player.getPlayer().getBadge(), total);

    return total;
  }

  public static int calculateAttack(GameWorld player) {
    ObjectMap<Effect.Type, CountdownTimer> conditions = player.getCountdowns();

    int base = BaseStats.forLevel(player.getPlayer().getLevel());
    int bonus = 0;

    bonus += getBestiaryBonus(player);

    // Add bonuses of the equipped items
    Iterable<ItemEntry> slotEntries = player.getItemEntries().values();
    for (ItemEntry item : slotEntries) {
      int attackBonus = getAttackBonus(item, player.getPlayer().getLevel());
      bonus += attackBonus;
    }

    // Calculate total percentage multiplier from conditions
    int totalPercentage = 100; // Base
    totalPercentage += ConditionBits.getConditionAmount(conditions, Effect.Type.INCREASE_ATTACK);
    // A decrease larger than 100 plus the increases makes the percentage negative, and the total
    // becomes negative before the verdict adjustment.
    totalPercentage -= ConditionBits.getConditionAmount(conditions, Effect.Type.DECREASE_ATTACK);

    totalPercentage += getFlatBonusPercent(player);

    // Apply percentage multiplier to total
    int total = (base + bonus) * totalPercentage / 100; // Apply as percentage

    // Apply verdict adjustment
    total = VerdictRules.adjustForVerdict(player.getPlayer().getBadge(), total);

    return total;
  }


  public static int calculateSpellPower(GameWorld player) {
    ObjectMap<Effect.Type, CountdownTimer> conditions = player.getCountdowns();

    int base = BaseStats.forLevel(player.getPlayer().getLevel());
    int bonus = 0;

    // Add bestiary bonus
    bonus += getBestiaryBonus(player);

    // Add bonuses of the equipped items
    Iterable<ItemEntry> allSlots = player.getItemEntries().values();
    for (ItemEntry item : allSlots) {
      int spellPowerBonus = getSpellPowerBonus(item, player.getPlayer().getLevel());
      bonus += spellPowerBonus;
    }

    // Calculate total percentage multiplier from conditions
    int totalPercentage = 100; // Base
    // Spell power is lowered by REDUCE_SPELL_POWER and raised by both INCREASE_MAGIC and
    // SUMMON_SYNERGY.
    totalPercentage -= ConditionBits.getConditionAmount(conditions, Effect.Type.REDUCE_SPELL_POWER);
    totalPercentage += ConditionBits.getConditionAmount(conditions, Effect.Type.INCREASE_MAGIC);
    totalPercentage += ConditionBits.getConditionAmount(conditions, Effect.Type.SUMMON_SYNERGY);

    totalPercentage += getFlatBonusPercent(player);

    // Apply percentage multiplier to total
    int total = (base + bonus) * totalPercentage / 100; // Apply as percentage

    // Apply verdict adjustment
    total = VerdictRules.adjustForVerdict(player.getPlayer().getBadge(), total);

    return total;
  }

  private static int getSpellPowerBonus(ItemEntry item, int actorLevel) {
    // Items whose built form has blank attributes contribute nothing, skipping the damage
    // calculation.
    if (ItemComparisons.isBlankAttributes(item.build())) {
      return 0;
    }
    // Spell power prices items with the distance damage routine, using the item's equipment
    // attributes and the player's level.
    return DamageCalc.calcDistanceDamageFromEntity(item, item.build().getAttributes().getEquipmentAttributes(), actorLevel);
  }

  private static int getAttackBonus(ItemEntry item, int actorLevel) {
    if (ItemComparisons.isBlankAttributes(item.build())) {
      return 0;
    }
    // Attack prices items with the magic damage routine.
    return DamageCalc.calcMagicDamageFromEntity(item, item.build().getAttributes().getEquipmentAttributes(), actorLevel);
  }

  private static int getArmorBonus(ItemEntry item, int actorLevel) {
    if (ItemComparisons.isBlankAttributes(item.build())) {
      return 0;
    }
    // Armor prices items with the physical damage routine.
    return DamageCalc.calcPhysicalDamageFromEntity(item, item.build().getAttributes().getEquipmentAttributes(), actorLevel);
  }


  private static int getFlatBonusPercent(GameWorld player) {
    ObjectMap<Effect.Type, CountdownTimer> conditions =
        player.getCountdowns();
    ShapeData modifiers = player.getShapeData();
    ObjectFloatMap<BoostProto.BoostType> boosts = modifiers.getWeightsByKey();

    int flatBonusPercent = 0;

    // Only the presence of GOLDEN matters, not its timer value; both bonuses can stack for +60.
    if (conditions.containsKey(Effect.Type.GOLDEN)) flatBonusPercent += 50;

    if (boosts.containsKey(BoostProto.BoostType.ATTACK_ARMOR_SPELL_POWER_10_PERCENT)) flatBonusPercent += 10;

    return flatBonusPercent;
  }

  private static int getBestiaryBonus(GameWorld player) {
    // Missing BESTIARY yields 0 rather than a lookup on an absent key.
    int bestiaryBonus =
        player.getCountdowns().containsKey(Effect.Type.BESTIARY) ?
            player.getCountdowns().get(Effect.Type.BESTIARY).getTotalValue() : 0;

    return bestiaryBonus;
  }
}
