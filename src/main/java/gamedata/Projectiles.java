/*
 * Indexes the projectile entries by their getValue field, and get looks them up by that value.
 */
package gamedata;

import app.proto2.LightProto2.LightSettings;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The projectiles of data/projectiles.data by id.
 */
public class Projectiles {
    private final IntMap<LightSettings> projectiles = new IntMap<>();

    public Projectiles(Array<LightSettings> entries) {
        for (LightSettings entry : entries) {
            // The value field is the key; two entries with the same value keep only the later one.
            projectiles.put(entry.getValue(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public LightSettings get(int id) {
        return projectiles.get(id);
    }
}
