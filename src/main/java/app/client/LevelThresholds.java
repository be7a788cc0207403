/*
 * Rates boost entries against creatures by how many tenfold thresholds a value reaches, with a
 * base threshold that grows with the creature's level. countThresholdsPassed finds up to three
 * passed thresholds. rateSlotMatch turns that count into points, and sumSlotMatches totals the
 * points over a boost's items.
 */
package app.client;

import app.card.NpcOuterClass;
import app.proto3.BoostProto;
import gamedata.CharacterStats;

public class LevelThresholds {
    /**
     * Below 100 the step is 10, below 500 it is 50, and after that it is 100 per started thousand:
     * level 500 gives 100 and level 1500 gives 200.
     */
    private static int stepForLevel(int level) {
        if (level < 100) {
            return 10;
        }
        if (level < 500) {
            return 50;
        }
        return (level / 1000 + 1) * 100;
    }

    /**
     * Checks step, 10 × step and 100 × step in turn, stopping at the first miss. Example: level 50
     * with value 250 passes 10 and 100 but fails 1000, so the result is 2.
     */
    public static int countThresholdsPassed(int level, long value) {
        int step = stepForLevel(level);
        int count = 0;
        while (value >= step && count < 3) {
            count++;
            step *= 10;
        }
        return count;
    }

    /**
     * Returns the threshold behind a count: 1 is the step, 2 is 10 × step and 3 is 100 × step. A
     * count of 0 or above 3 yields 0.
     */
    public static int scaledStep(int level, int count) {
        if (count == 0 || count > 3) {
            return 0;
        }
        int step = stepForLevel(level);
        for (int i = 0; i < count - 1; i++) {
            step *= 10;
        }
        return step;
    }

    /**
     * The boost's timestamp is the value measured. Three thresholds score 3, two score 1 and fewer
     * score 0.
     */
    public static int rateSlotMatch(NpcOuterClass.Npc creature, BoostProto.BoostBuilder boost) {
        int level = creature.getBestiaryInfo().getLevel();
        long value = boost.getTimestamp();

        int levelThresholdsPassed = countThresholdsPassed(level, value);

        if (levelThresholdsPassed == 3) {
            return 3;
        } else if (levelThresholdsPassed == 2) {
            return 1;
        } else {
            return 0;
        }
    }

    public static int sumSlotMatches(BoostProto.BoostDetails boostDetails, CharacterStats characterStats) {
        int matches = 0;
        // Each item's count is the id used to look up its creature.
        for (BoostProto.BoostBuilder item : boostDetails.getItemList()) {
            int id = item.getCount();
            NpcOuterClass.Npc creature = characterStats.get(id);
            matches += rateSlotMatch(creature, item);
        }
        return matches;
    }

    public static int scaleByFive(int baseCount) {
        return baseCount * 5;
    }

    /**
     * Tiers 1, 2 and 3 map to 5, 15 and 60; any other tier gives 0.
     */
    public static int cooldownForTier(int tier) {
        switch (tier) {
            case 1:
                return 5;
            case 2:
                return 15;
            case 3:
                return 60;
            default:
                return 0;
        }
    }

    public static int scaleByFiveAlt(int baseCount) {
        return baseCount * 5;
    }
}
