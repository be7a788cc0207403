/*
 * Copies an iterable into a libGDX Array in iteration order, and a collection of Integers into an
 * IntSet.
 */
package app.common2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import java.util.Collection;

public class CollectionUtils {
    public static <T> Array<T> toGdxArray(Iterable<T> source) {
        final Array<T> result = new Array<>();
        for (T item : source) {
            result.add(item);
        }
        return result;
    }

    public static IntSet toIntSet(Collection<Integer> groups) {
        final IntSet result = new IntSet();
        // Each Integer is unboxed on add, so a null element throws NullPointerException;
        // duplicates collapse into one entry.
        for (Integer group : groups) {
            result.add(group);
        }
        return result;
    }

}
