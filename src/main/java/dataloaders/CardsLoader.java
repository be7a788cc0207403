package dataloaders;

import app.card.CardProto.Card;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Cards;

public class CardsLoader extends DataFileLoader<Cards, Card> {
    public CardsLoader(FileHandleResolver resolver) {
        super(resolver, Card.parser());
    }

    @Override
    protected Cards create(Array<Card> entries) {
        return new Cards(entries);
    }
}
