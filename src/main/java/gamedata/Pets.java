/*
 * Indexes the pet entries by id. get looks one up, and getAll and size expose the whole set.
 */
package gamedata;

import app.card.CardProto.Card;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The pets of data/pets.data by id.
 */
public class Pets {
    private final IntMap<Card> pets = new IntMap<>();

    public Pets(Array<Card> entries) {
        for (Card entry : entries) {
            // A duplicate id keeps only the later entry.
            pets.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Card get(int id) {
        return pets.get(id);
    }

    public IntMap.Values<Card> getAll() {
        return pets.values();
    }

    public int size() {
        return pets.size;
    }
}
