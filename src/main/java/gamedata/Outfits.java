/*
 * Indexes the outfit entries by id. getAll exposes them all, in hash order.
 */
package gamedata;

import app.items.ItemProto.Item;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The outfits of data/outfits.data by id.
 */
public class Outfits {
    private final IntMap<Item> entries = new IntMap<>();

    public Outfits(Array<Item> entries) {
        for (Item entry : entries) {
            // IntMap.put replaces, so a repeated id keeps the later entry.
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
