/*
 * Reads active effect conditions in two forms: a map from effect Type to its CountdownTimer, and a
 * long bitset in which the bit at index getNumber() minus 1 marks a type. The map helpers answer 0
 * or false for absent types instead of failing, and getSpeedMultiplier folds three entries into
 * one factor. The bitset helpers return new long values and leave their argument untouched.
 */
package app.client;

import app.cache.proto.EffectsProto.Effect.Type;
import app.gameplay.CountdownTimer;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class ConditionBits {
    public static final Array<Type> ALL_CONDITIONS = Array.with(
            Type.BATTLE,
            Type.TELEPORT_SICKNESS,
            Type.INSTANCE_SICKNESS,
            Type.REPUTATION_JOB_SICKNESS,
            Type.PVP_BATTLE,
            Type.ARENA,
            Type.CONQUEROR,
            Type.TRAINING,
            Type.PROTECTION_ZONE,
            Type.DUNGEON,
            Type.INCREASE_ARMOR,
            Type.INCREASE_STANDING_ARMOR,
            Type.BLOCK_ATTACKS,
            Type.BLOCK_SPELLS,
            Type.REFLECT_ATTACK,
            Type.STANDING_ANTI_SWAP,
            Type.RESIST_SPELL_DAMAGE,
            Type.RESIST_PVP_DAMAGE,
            Type.REFLECT_DECREASE_SPEED,
            Type.INCREASE_ATTACK,
            Type.INCREASE_MIN_ATTACK,
            Type.INCREASE_MIN_SPELL_POWER,
            Type.INCREASE_ATTACK_SPEED,
            Type.ADD_RANGE,
            Type.HUNTING,
            Type.INCREASE_DAMAGE_INFLICTED_ON_BOSSES,
            Type.INCREASE_MAGIC,
            Type.INVISIBLE,
            Type.INCREASE_SPEED,
            Type.MANA_SHIELD,
            Type.ADDING_HEALTH,
            Type.ADDING_MANA,
            Type.INCREASE_STANDING_REGENERATION,
            Type.HEALTH_LEECH,
            Type.SUMMON_SYNERGY,
            Type.LUCK,
            Type.BESTIARY,
            Type.RAID_RAGE,
            Type.DECREASE_ATTACK,
            Type.DECREASE_ARMOR,
            Type.DECREASE_SPEED,
            Type.REDUCE_SPELL_POWER,
            Type.DECREASE_ATTACK_SPEED,
            Type.POISONED,
            Type.BURNING,
            Type.BLEEDING,
            Type.CURSED,
            Type.FEAR,
            Type.GEAR_LOCK,
            Type.RESUSCITATE,
            Type.RESUSCITATED,
            Type.LURED,
            Type.CALLED,
            Type.GOLDEN,
            Type.UNKNOWN
    );

    public static long getConditionTicks(final ObjectMap<Type, CountdownTimer> conditions,
                                         final Type condition) {
        // The value returned is the timer's remaining seconds, widened to long; an absent
        // condition gives 0.
        return conditions.containsKey(condition) ? conditions.get(condition).getRemainingSeconds() : 0;
    }

    public static int getConditionAmount(final ObjectMap<Type, CountdownTimer> conditions,
                                         final Type condition) {
        return conditions.containsKey(condition) ? conditions.get(condition).getTotalValue() : 0;
    }

    public static float getSpeedMultiplier(final ObjectMap<Type, CountdownTimer> conditions) {
        float speedMultiplier = 1.0f;

        // Percent totals become fractions through float division, so a total of 15 subtracts 0.15.
        if (conditions.containsKey(Type.INCREASE_ATTACK_SPEED))
            speedMultiplier -= conditions.get(Type.INCREASE_ATTACK_SPEED).getTotalValue() / (float) 100;

        if (conditions.containsKey(Type.DECREASE_ATTACK_SPEED))
            speedMultiplier += conditions.get(Type.DECREASE_ATTACK_SPEED).getTotalValue() / (float) 100;

        // Example: increase 20 and decrease 10 give 0.9, raid rage halves that to 0.45, and
        // doubling gives 0.9; with no conditions the result is 2.0, and it never drops below 0.5.
        if (conditions.containsKey(Type.RAID_RAGE)) speedMultiplier /= 2;

        return Math.max(0.5f, speedMultiplier * 2);
    }

    public static boolean hasCondition(long conditionBits, Type condition) {
        // Type number 1 maps to bit 0 and number 64 to bit 63; Java uses only the low six bits of
        // a long shift count, so number 0 lands on bit 63 and number 65 on bit 0.
        return (conditionBits & (1L << (condition.getNumber() - 1))) != 0;
    }

    public static boolean hasBattleCondition(ObjectMap<Type, CountdownTimer> conditions) {
        return conditions.containsKey(Type.BATTLE) || conditions.containsKey(Type.PVP_BATTLE);
    }

    public static long setCondition(long conditionBits, Type condition, boolean set) {
        // Only the type's bit changes: clearing number 3 from 0b101 gives 0b001, and setting it on
        // 0b001 gives 0b101.
        return set ? (conditionBits | (1L << (condition.getNumber() - 1))) : (conditionBits & ~(1L << (condition.getNumber() - 1)));
    }

    public static long addConditions(long conditionBits, Type... conditions) {
        // With no types the input comes back unchanged; a repeated type sets its bit once.
        for (Type condition : conditions) conditionBits |= (1L << (condition.getNumber() - 1));
        return conditionBits;
    }
}
