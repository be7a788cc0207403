/*
 * Indexes the aura entries by id for lookup. getAll and size expose the whole set.
 */
package gamedata;

import app.items.ItemProto.Item;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The auras of data/auras.data by id.
 */
public class Auras {
    private final IntMap<Item> entries = new IntMap<>();

    public Auras(Array<Item> entries) {
        for (Item entry : entries) {
            // IntMap.put replaces existing keys, so when two entries share an id the later one
            // wins.
            this.entries.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Item get(int id) {
        return entries.get(id);
    }

    /**
     * Entries come out in hash order, not the list's order.
     */
    public IntMap.Values<Item> getAll() {
        return entries.values();
    }

    public int size() {
        return entries.size;
    }
}
