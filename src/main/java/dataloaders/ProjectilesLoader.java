/*
 * Loads the Projectiles data by parsing each entry of the file as a LightSettings message and
 * passing the ordered Array to the Projectiles constructor.
 */
package dataloaders;

import app.proto2.LightProto2.LightSettings;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Projectiles;

public class ProjectilesLoader extends DataFileLoader<Projectiles, LightSettings> {
    public ProjectilesLoader(FileHandleResolver resolver) {
        super(resolver, LightSettings.parser());
    }

    @Override
    protected Projectiles create(Array<LightSettings> entries) {
        return new Projectiles(entries);
    }
}
