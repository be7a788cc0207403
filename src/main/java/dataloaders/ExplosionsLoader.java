/*
 * Loads the Explosions data: every entry of the file is parsed as a Light message, and the ordered
 * Array is passed to the Explosions constructor.
 */
package dataloaders;

import app.proto2.LightProto.Light;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Explosions;

public class ExplosionsLoader extends DataFileLoader<Explosions, Light> {
    public ExplosionsLoader(FileHandleResolver resolver) {
        super(resolver, Light.parser());
    }

    @Override
    protected Explosions create(Array<Light> entries) {
        return new Explosions(entries);
    }
}
