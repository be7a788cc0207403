/*
 * Small helpers for comparing a float map's keys with a set, and for appending to list-valued maps
 * while creating the list the first time a key is seen.
 */
package app.client;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import pathing.MoveSegment;

public class CollectionUtils {
    /**
     * True only when the set is non-null, every key is in it and the key count equals its size.
     * Because map keys are distinct, this means both hold the same elements.
     */
    public static <K> boolean keysMatchSet(ObjectFloatMap.Keys<K> damageTypes,
            ObjectSet<K> modifiedDamage) {
        if(modifiedDamage == null) return false;
        int size = 0;
        for(K key : damageTypes) {
            size += 1;
            if(!modifiedDamage.contains(key)) return false;
        }
        return size == modifiedDamage.size;
    }

    /**
     * A key mapped to null is treated like a missing key and gets a new array.
     */
    public static void addToLongMultiMap(LongMap<MoveSegment.MoveSegmentArray> map, long key, MoveSegment segment) {
        if(map.get(key) == null) {
            map.put(key, new MoveSegment.MoveSegmentArray());
        }
        map.get(key).add(segment);
    }

    public static <K, V> void addToMultiMap(ObjectMap<K, Array<V>> zonesForBlocked, K key, V value) {
        if(zonesForBlocked.get(key) == null) {
            zonesForBlocked.put(key, new Array<>());
        }
        zonesForBlocked.get(key).add(value);
    }
}
