/*
 * Indexes the item entries by id for lookup; getAll returns every stored entry.
 */
package gamedata;

import app.messages.ItemProto.Item;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The items of data/items.data by id.
 */
public class Items {
    private final IntMap<Item> items = new IntMap<>();

    public Items(Array<Item> entries) {
        for (Item entry : entries) {
            // A repeated id keeps only the later entry, since IntMap.put replaces.
            items.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Item get(int id) {
        return items.get(id);
    }

    public IntMap.Values<Item> getAll() {
        return items.values();
    }
}
