/*
 * Indexes the card entries by the value of their getEnergy field, which get and the map use as the
 * id.
 */
package gamedata;

import app.proto.PlayerProto.Player;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The cards of data/cards.data by id.
 */
public class Cards {
    private final IntMap<Player> cards = new IntMap<>();

    public Cards(Array<Player> entries) {
        for (Player entry : entries) {
            // The energy field is the key; two entries with the same value keep only the later
            // one.
            cards.put(entry.getEnergy(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Player get(int id) {
        return cards.get(id);
    }

    public IntMap.Values<Player> getAll() {
        return cards.values();
    }

    public int size() {
        return cards.size;
    }
}
