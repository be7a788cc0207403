/*
 * Loads the Areas data: each entry is parsed as an Area message, and all entries go in file order
 * to the Areas constructor.
 */
package dataloaders;

import gamedata.AreaProto.Area;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Areas;

public class AreasLoader extends DataFileLoader<Areas, Area> {
    public AreasLoader(FileHandleResolver resolver) {
        super(resolver, Area.parser());
    }

    @Override
    protected Areas create(Array<Area> entries) {
        return new Areas(entries);
    }
}
