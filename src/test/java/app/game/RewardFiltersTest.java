/*
 * Checks RewardFilters.filterMounts, which picks from the context's mount data the mounts a
 * premium prize of a given tier may hand out.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import app.context.GameContext;
import app.items.LevelConfigProto.LevelDefinition;
import app.proto3.AppProto.Partnership.Tier;
import gamedata.Mounts;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

public class RewardFiltersTest {

    private static LevelDefinition mount(int id, Tier tier) {
        // The mount's id goes in as its order, and the tier as its premium prize eligibility.
        return LevelDefinition.createBuilder().setOrder(id).setEligibleForPremiumPrize(tier).build();
    }

    /** A premium prize lists the mounts whose tier is at most the prize's tier; mounts without a tier never. */
    @Test
    public void mountPrizesUpToTheMinimumTier() {
        GameContext context = new GameContext();
        context.getData().setMounts(new Mounts(Array.with(
                mount(1, Tier.DEFAULT), mount(2, Tier.BRONZE), mount(3, Tier.GOLD),
                LevelDefinition.createBuilder().setOrder(4).build())));

        Array<LevelDefinition> bronze = RewardFilters.filterMounts(context, Tier.BRONZE);
        Array<LevelDefinition> gold = RewardFilters.filterMounts(context, Tier.GOLD);

        // Bronze admits mounts 1 (DEFAULT) and 2 (BRONZE), two in all; gold also admits mount 3,
        // three in all.
        assertEquals(2, bronze.size);
        assertEquals(3, gold.size);
    }
}
