/*
 * Collects parallel lists of timing values and names; add drops a zero value or a null name so
 * both lists stay the same length, and the getters expose the live lists until clear empties them.
 */
package app.client;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

public class StatusBatch {
    private final LongArray values = new LongArray();
    private final Array<String> names = new Array<>();

    public void add(long value, String name) {
        if (value != 0 && name != null) {
            values.add(value);
            names.add(name);
        }
    }

    public void clear() {
        values.clear();
        names.clear();
    }

    public LongArray getValues() {
        return values;
    }

    public Array<String> getNames() {
        return names;
    }
}
