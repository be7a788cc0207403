/*
 * Indexes the body entries by id. getAll exposes them all, in hash order rather than list order.
 */
package gamedata;

import app.items.ItemProto.Item;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The bodies of data/bodys.data by id (drawn like outfits, from the shared players atlas).
 */
public class Bodies {
    private final IntMap<Item> entries = new IntMap<>();

    public Bodies(Array<Item> entries) {
        for (Item entry : entries) {
            // If two entries share an id, the one later in the list replaces the earlier.
            this.entries.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Item get(int id) {
        return entries.get(id);
    }

    public IntMap.Values<Item> getAll() {
        return entries.values();
    }
}
