/*
 * Returns tier 3 when current is at least three times max, 2 at double, otherwise 1, and 1 when
 * max is 0; e.g. max 10 and current 25 give 2.
 */
package app.client;

public class TierCalculator {
    public static int calcTier(int max, int current) {
        int tier = 1;
        if (max == 0) {
            tier = 1;
        } else if (current >= 3 * max) {
            tier = 3;
        } else if (current >= 2 * max) {
            tier = 2;
        }
        return tier;
    }
}
