package app.client;

import com.badlogic.gdx.utils.FloatArray;

/**
 * Simple statistical calculations.
 *
 */
public class FloatArrayStats {

    /**
     * Calculates the mean for the given sets.
     *
     * @param set Set to calculate the mean for.
     * @return The mean, 0 if an empty set.
     */
    public static float mean(FloatArray set) {
        if (set.isEmpty()) {
            return 0f;
        }
        float sum = 0;
        for (int i = 0; i < set.size; i++) {
            sum += set.get(i);
        }
        return sum / set.size;
    }

    /**
     * Calculates the standard deviation for the given sets.
     *
     * @param set Set to calculate the standard deviation for.
     * @return The standard deviation, 0 if an empty set.
     */
    public static float standardDeviation(FloatArray set) {
        if (set.isEmpty()) {
            return 0f;
        }
        // This is the population deviation, dividing by n rather than n - 1.
        float average = mean(set);
        float sum = 0;
        for (int i = 0; i < set.size; i++) {
            sum += (set.get(i) - average) * (set.get(i) - average);
        }
        return (float) Math.sqrt(sum / set.size);
    }

}
