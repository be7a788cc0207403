/*
 * Gives deterministic pseudo-random values per grid coordinate, using 1000 integers drawn once
 * from a seed. nextRandom maps (x, y) to one of them, and filterIndices uses that value to pick
 * the weighted entries that hit.
 */
package text.cache;

import com.badlogic.gdx.utils.IntArray;

import java.util.List;
import java.util.Random;

public class ChanceSelector {
    private final IntArray randomValues = new IntArray();
    private final IntArray matches = new IntArray();

    public ChanceSelector(long seed) {
        this(new Random(seed));
    }

    ChanceSelector(Random random) {
        for (int i = 0; i < 1000; i++) {
            randomValues.add(random.nextInt(Integer.MAX_VALUE));
        }
    }

    public IntArray filterIndices(int x, int y, List<Integer> weights) {
        // The chance falls between 0 and 999, because the stored values are never negative.
        int chance = nextRandom(x, y) % 1000;
        matches.clear();
        for (int i = 0; i < weights.size(); i++) {
            // A weight is scaled by 10, so it acts as a percentage: weight 25 gives 250 and
            // matches when the chance is 0 to 249; 100 always matches and 0 never does.
            int itemChance = weights.get(i) * 10;
            if (chance < itemChance) {
                matches.add(i);
            }
        }
        // The same IntArray is cleared and returned on every call, so callers must read it before
        // the next call.
        return matches;
    }

    public int nextRandom(int x, int y) {
        // With x=2 and y=1 the index is 2 + 31 = 33; floorMod keeps negative sums within 0 to 999.
        return randomValues.get(Math.floorMod(x + y * 31, randomValues.size));
    }
}
