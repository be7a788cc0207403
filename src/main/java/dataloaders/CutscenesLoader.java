/*
 * Loads the Cutscenes data: each file entry is parsed as a DialogueOptions message, and the full
 * Array is wrapped in a new Cutscenes object.
 */
package dataloaders;

import app.action.DialogueProto.DialogueOptions;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Cutscenes;

public class CutscenesLoader extends DataFileLoader<Cutscenes, DialogueOptions> {
    public CutscenesLoader(FileHandleResolver resolver) {
        super(resolver, DialogueOptions.parser());
    }

    @Override
    protected Cutscenes create(Array<DialogueOptions> entries) {
        return new Cutscenes(entries);
    }
}
