package gamedata;

import app.card.CardProto.Card;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The cards of data/cards.data by id.
 */
public class Cards {
    private final IntMap<Card> cards = new IntMap<>();

    public Cards(Array<Card> entries) {
        for (Card entry : entries) {
            cards.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Card get(int id) {
        return cards.get(id);
    }

    public IntMap.Values<Card> getAll() {
        return cards.values();
    }
}
