/*
 * Loads the Context2 data by parsing every entry as a Quest message and passing the ordered Array
 * to the Context2 constructor.
 */
package dataloaders;

import quest.QuestProto.Quest;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Context2;

public class Context2Loader extends DataFileLoader<Context2, Quest> {
    public Context2Loader(FileHandleResolver resolver) {
        super(resolver, Quest.parser());
    }

    @Override
    protected Context2 create(Array<Quest> entries) {
        return new Context2(entries);
    }
}
