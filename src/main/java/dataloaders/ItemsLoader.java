/*
 * Loads the Items data by parsing each file entry as an Item message and building an Items object
 * from all of them.
 */
package dataloaders;

import app.messages.ItemProto.Item;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Items;

public class ItemsLoader extends DataFileLoader<Items, Item> {
    public ItemsLoader(FileHandleResolver resolver) {
        super(resolver, Item.parser());
    }

    @Override
    protected Items create(Array<Item> entries) {
        return new Items(entries);
    }
}
