/*
 * Maps each level from 1 to 10000 to the same number through a precomputed table; index 0 holds 0.
 */
package app.ui5;

public class IdTable {
    private static final int[] IDS = createIds();

    private static int[] createIds() {
        int[] ids = new int[10001];
        for (int i = 1; i <= 10000; i++) ids[i] = i;
        return ids;
    }

    public static int idOf(int level){
        return IDS[level];
    }
}
