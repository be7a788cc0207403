/*
 * Compares two ints to -1, 0 or 1; for example compareInts(3, 7) gives -1.
 */
package app.graphics;

import com.badlogic.gdx.graphics.Color;

/** @see java.lang.Integer#compare(int, int) */
public class IntCompare {
    private static final Color tmpColor = new Color();

    public static int compareInts(int a, int b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
