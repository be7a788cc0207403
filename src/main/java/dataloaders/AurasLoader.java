/*
 * Loads the Auras data by parsing every entry as an Item message and passing the whole Array to
 * the Auras constructor.
 */
package dataloaders;

import app.items.ItemProto.Item;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Auras;

public class AurasLoader extends DataFileLoader<Auras, Item> {
    public AurasLoader(FileHandleResolver resolver) {
        super(resolver, Item.parser());
    }

    @Override
    protected Auras create(Array<Item> entries) {
        return new Auras(entries);
    }
}
