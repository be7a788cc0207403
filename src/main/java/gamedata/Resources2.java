/*
 * Indexes the addon layer entries by id. getAll returns them all, in hash order.
 */
package gamedata;

import app.items.LayerProto.Layer;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The addons of data/addons.data by id.
 */
public class Resources2 {
    private final IntMap<Layer> entries = new IntMap<>();

    public Resources2(Array<Layer> entries) {
        for (Layer entry : entries) {
            // If two entries share an id, the later one replaces the earlier.
            this.entries.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Layer get(int id) {
        return entries.get(id);
    }

    public IntMap.Values<Layer> getAll() {
        return entries.values();
    }
}
