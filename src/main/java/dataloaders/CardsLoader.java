/*
 * Loads the Cards data by parsing each file entry as a Player message and building a Cards object
 * from the full Array.
 */
package dataloaders;

import app.proto.PlayerProto.Player;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Cards;

public class CardsLoader extends DataFileLoader<Cards, Player> {
    public CardsLoader(FileHandleResolver resolver) {
        super(resolver, Player.parser());
    }

    @Override
    protected Cards create(Array<Player> entries) {
        return new Cards(entries);
    }
}
