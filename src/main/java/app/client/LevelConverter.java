/*
 * Maps total experience to a level with a cubic threshold formula, and gives a level's experience
 * span and the progress made within it.
 */
package app.client;

/**
 * Converts a character's total experience to its level and back. Level 1 starts at 0 experience;
 * the experience needed to reach a level grows with its cube:
 * total(L) = 50 * (L^3 - 6 L^2 + 17 L - 12) / 3, so level 2 starts at 100, level 3 at 200,
 * level 4 at 400 and level 5 at 800.
 */
public class LevelConverter {

    /**
     * Total experience at which the level starts.
     */
    private static long totalFor(int level) {
        long l = level;
        // Long arithmetic keeps high levels from overflowing int. The bracket is a multiple of 3
        // for every integer level, since it leaves the same remainder as L^3 - L, so the division
        // is exact.
        return 50L * (l * l * l - 6L * l * l + 17L * l - 12L) / 3L;
    }

    /**
     * The level reached with this much experience; 1 for none (or less).
     */
    public static int toLevel(long experience) {
        int level = 1;
        // Counts up from level 1 until the next threshold exceeds the experience: 250 passes 100
        // and 200 but not 400, giving level 3; zero or negative experience stays at 1.
        while (totalFor(level + 1) <= experience) {
            level++;
        }
        return level;
    }

    /**
     * Experience from the start of the level to the start of the next one.
     */
    public static long experienceSpan(int level) {
        // Level 3, for example, spans 400 - 200 = 200.
        return totalFor(level + 1) - totalFor(level);
    }

    /**
     * Experience gained since the start of the given level.
     */
    public static long progressInLevel(long experience, int level) {
        // Not clamped: experience below the start of the given level gives a negative result.
        return experience - totalFor(level);
    }
}
