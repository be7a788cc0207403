/*
 * Negative levels give 0 of each stat; level 7 gives 7.
 */
package app.ui5;

/** The base armor, attack and spell power a character has from its level alone: one point per level. */
public class BaseStats {
    public static int forLevel(int level) {
        return Math.max(0, level);
    }
}
