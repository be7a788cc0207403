/*
 * Indexes the vehicle entries by their getLevel field, which get takes as the id.
 */
package gamedata;

import app.card.PlayerProto.Player;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The vehicles of data/vehicles.data by id.
 */
public class Vehicles {
    private final IntMap<Player> vehicles = new IntMap<>();

    public Vehicles(Array<Player> entries) {
        for (Player entry : entries) {
            // The level field is the key; vehicles sharing a level keep only the later entry.
            vehicles.put(entry.getLevel(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Player get(int id) {
        return vehicles.get(id);
    }
}
