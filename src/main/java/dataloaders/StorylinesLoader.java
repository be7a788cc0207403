/*
 * Loads the Storylines data by parsing every file entry as a Stage2 message and passing the
 * ordered Array to the Storylines constructor.
 */
package dataloaders;

import app.action.QuestProto.Stage2;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Storylines;

public class StorylinesLoader extends DataFileLoader<Storylines, Stage2> {
    public StorylinesLoader(FileHandleResolver resolver) {
        super(resolver, Stage2.parser());
    }

    @Override
    protected Storylines create(Array<Stage2> entries) {
        return new Storylines(entries);
    }
}
