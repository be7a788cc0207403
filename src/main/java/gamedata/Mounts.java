/*
 * Indexes the mount entries by their getOrder field, which get takes as the id.
 */
package gamedata;

import app.items.LevelConfigProto.LevelDefinition;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The mounts of data/mounts.data by id.
 */
public class Mounts {
    private final IntMap<LevelDefinition> mounts = new IntMap<>();

    public Mounts(Array<LevelDefinition> entries) {
        for (LevelDefinition entry : entries) {
            // The order field is the key; entries sharing a value keep only the later one.
            mounts.put(entry.getOrder(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public LevelDefinition get(int id) {
        return mounts.get(id);
    }

    /**
     * Values come in hash order, not by order value.
     */
    public IntMap.Values<LevelDefinition> getAll() {
        return mounts.values();
    }
}
