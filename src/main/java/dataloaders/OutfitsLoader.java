/*
 * Loads the Outfits data by parsing each file entry as an Item message and building an Outfits
 * object from the ordered Array.
 */
package dataloaders;

import app.items.ItemProto.Item;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Outfits;

public class OutfitsLoader extends DataFileLoader<Outfits, Item> {
    public OutfitsLoader(FileHandleResolver resolver) {
        super(resolver, Item.parser());
    }

    @Override
    protected Outfits create(Array<Item> entries) {
        return new Outfits(entries);
    }
}
