/*
 * Loads the Worlds data: every entry of the file is parsed as a WorldConfig message, and the
 * ordered Array is wrapped in a Worlds object.
 */
package dataloaders;

import game.world.proto.WorldProto.WorldConfig;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Worlds;

public class WorldsLoader extends DataFileLoader<Worlds, WorldConfig> {
    public WorldsLoader(FileHandleResolver resolver) {
        super(resolver, WorldConfig.parser());
    }

    @Override
    protected Worlds create(Array<WorldConfig> entries) {
        return new Worlds(entries);
    }
}
