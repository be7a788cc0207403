/*
 * Indexes the world configurations by id, with get returning null for an unknown id.
 */
package gamedata;

import game.world.proto.WorldProto.WorldConfig;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The worlds of data/worlds.data by id.
 */
public class Worlds {
    private final IntMap<WorldConfig> worlds = new IntMap<>();

    public Worlds(Array<WorldConfig> entries) {
        for (WorldConfig entry : entries) {
            // A repeated id keeps only the later configuration.
            worlds.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public WorldConfig get(int id) {
        return worlds.get(id);
    }
}
