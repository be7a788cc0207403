/*
 * Loads the Bodies data: every entry is parsed as an Item message, and the ordered Array is
 * wrapped in a new Bodies.
 */
package dataloaders;

import app.items.ItemProto.Item;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Bodies;

public class BodiesLoader extends DataFileLoader<Bodies, Item> {
    public BodiesLoader(FileHandleResolver resolver) {
        super(resolver, Item.parser());
    }

    @Override
    protected Bodies create(Array<Item> entries) {
        return new Bodies(entries);
    }
}
