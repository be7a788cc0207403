/*
 * Loads the StoryDialogues data: each entry of the file is parsed as a Dialogue message, and all
 * of them go to the StoryDialogues constructor.
 */
package dataloaders;

import app.action.Mode.Dialogue;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.StoryDialogues;

public class StoryDialoguesLoader extends DataFileLoader<StoryDialogues, Dialogue> {
    public StoryDialoguesLoader(FileHandleResolver resolver) {
        super(resolver, Dialogue.parser());
    }

    @Override
    protected StoryDialogues create(Array<Dialogue> entries) {
        return new StoryDialogues(entries);
    }
}
