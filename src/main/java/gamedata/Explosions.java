/*
 * Indexes the explosion entries by their getValue field, and get looks them up by that value.
 */
package gamedata;

import app.proto2.LightProto.Light;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The explosions of data/explosions.data by id.
 */
public class Explosions {
    private final IntMap<Light> explosions = new IntMap<>();

    public Explosions(Array<Light> entries) {
        for (Light entry : entries) {
            // getValue is the key; a repeated value keeps only the later entry.
            explosions.put(entry.getValue(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Light get(int id) {
        return explosions.get(id);
    }
}
