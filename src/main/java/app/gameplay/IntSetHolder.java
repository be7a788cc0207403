/*
 * Owns one IntSet for its whole life; getSet always returns that same instance.
 */
package app.gameplay;

import com.badlogic.gdx.utils.IntSet;

public class IntSetHolder {

    private final IntSet set = new IntSet();

    public IntSet getSet() {
        return set;
    }
}
