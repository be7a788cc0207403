package app.graphics;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/** Map that also keeps its values in an array, in the order they were put.
 * The values can be reordered with the sort method.
 *
 * @see #sort(Comparator)
 **/
public class OrderedMap2<K,V> {
    private final Map<K, V> map;
    private final Array<V> values;
    private final Array<K> keys;

    public OrderedMap2() {
        this(16);
    }

    public V valueAt(int i) {
        return values.get(i);
    }

    /**
     * Putting an existing key replaces the map entry but still appends to values, so values can
     * then hold both the old and new value.
     */
    public void put(K key, V value){
        map.put(key, value);
        values.add(value);
    }

    public V remove(K key) {
        // Removal from values is by identity and only removes the first matching instance.
        V value = map.remove(key);
        if (value != null) {
            values.removeValue(value, true);
        }
        return value;
    }

    /** Returns the amount of objects in the collection. */
    public int size () {
        // Counts map entries, which can differ from the values array length after a key is put
        // twice.
        return map.size();
    }

    public void sort(Comparator<V> comparator) {
        // Sorting reorders only values; the map is untouched, so valueAt indexes follow the new
        // order.
        values.sort(comparator);
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public OrderedMap2(int initialCapacity) {
        this.map = new HashMap<K,V>(initialCapacity);
        this.values = new Array<V>(true, initialCapacity);
        this.keys = new Array<K>(initialCapacity);
    }
}
