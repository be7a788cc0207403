/*
 * Loads the Pets data: every entry is parsed as a Card message, and the whole Array goes to the
 * Pets constructor.
 */
package dataloaders;

import app.card.CardProto.Card;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Pets;

public class PetsLoader extends DataFileLoader<Pets, Card> {
    public PetsLoader(FileHandleResolver resolver) {
        super(resolver, Card.parser());
    }

    @Override
    protected Pets create(Array<Card> entries) {
        return new Pets(entries);
    }
}
