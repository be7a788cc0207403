package dataloaders;

import app.action.QuestProto.Stage;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Storylines;

public class StorylinesLoader extends DataFileLoader<Storylines, Stage> {
    public StorylinesLoader(FileHandleResolver resolver) {
        super(resolver, Stage.parser());
    }

    @Override
    protected Storylines create(Array<Stage> entries) {
        return new Storylines(entries);
    }
}
