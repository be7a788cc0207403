/*
 * Static price tables for boosts: one scales a base cost by grid size and a capped power of two,
 * the other maps boost types to fixed prices.
 */
package app.ui5;

import app.proto3.BoostProto.BoostType;
import app.proto3.BoostProto.PlayerBoostInfo.PlayerBoostType;

public class PerkCosts {
    // cost doubles with each level, up to three doublings
    public static long costOf(PlayerBoostType boost, int gridSize, int levelIndex) {
        // Listed boosts cost 2000 times gridSize times 2 to the power min(levelIndex, 3); gridSize
        // 2 costs 8000 at level index 1 and 32000 at index 5. Every other boost costs 0.
        return switch (boost) {
            case EXPERIENCE_30_PERCENT, ACTIVATE_BESTIARY,
                    DOES_NOT_LOSE_ITEMS_ON_DEATH,
                    REDUCE_DEATH_PENALTY_BY_50_PERCENT,
                    ADDING_1000_HEALTH_AND_600_MANA, PET_TRAINING_2_TIMES ->
                    2000 * gridSize * (1L << Math.min(levelIndex, 3));
            default -> 0;
        };
    }

    /**
     * Two boost types cost 500, three cost 200 and every other type 100.
     */
    public static int priceOf(BoostType boost) {
        return switch (boost) {
            case EXPERIENCE_30_PERCENT, RAPID_RESPAWN -> 500;
            case GOLDEN_MONSTER_CHANCE_TWICE_MORE, LOOT_AND_GOLD_TWICE_MORE,
                    ACTIVATE_BESTIARY -> 200;
            default -> 100;
        };
    }
}
