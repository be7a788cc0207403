package gamedata;

import app.proto3.OutfitProto.Mounts.Mount;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The mounts of data/mounts.data by id.
 */
public class Mounts {
    private final IntMap<Mount> mounts = new IntMap<>();

    public Mounts(Array<Mount> entries) {
        for (Mount entry : entries) {
            mounts.put(entry.getValue(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Mount get(int id) {
        return mounts.get(id);
    }

    public IntMap.Values<Mount> getAll() {
        return mounts.values();
    }
}
