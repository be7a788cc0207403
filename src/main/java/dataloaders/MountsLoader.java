/*
 * Loads the Mounts data by parsing every file entry as a LevelDefinition message and handing the
 * ordered Array to the Mounts constructor.
 */
package dataloaders;

import app.items.LevelConfigProto.LevelDefinition;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Mounts;

public class MountsLoader extends DataFileLoader<Mounts, LevelDefinition> {
    public MountsLoader(FileHandleResolver resolver) {
        super(resolver, LevelDefinition.parser());
    }

    @Override
    protected Mounts create(Array<LevelDefinition> entries) {
        return new Mounts(entries);
    }
}
