/*
 * Packs vocations into an int mask, using one bit at position getNumber() for each vocation.
 */
package app.client;

import app.common3.CharacterClasses.VocationGroup.Vocation;

public class FlagBits {
    /**
     * Sets the lowest n bits for n enum constants, for example 31 for five constants.
     */
    public static int allMask = (1 << Vocation.values().length) - 1;
    public static int emptyMask = 0;

    public static boolean hasFlag(int mask, Vocation vocation) {
        return (mask & (1 << vocation.getNumber())) != 0;
    }

    /**
     * Example: mask 5 (binary 101) with number 1 enabled gives 7; with number 2 disabled it gives
     * 1.
     */
    public static int withFlag(int mask, Vocation vocation, boolean enable) {
        if (enable) {
            return mask | (1 << vocation.getNumber());
        } else {
            return mask & ~(1 << vocation.getNumber());
        }
    }
}
