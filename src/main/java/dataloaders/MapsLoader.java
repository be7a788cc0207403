/*
 * Loads the Maps data: each entry is parsed as a MapData message, and the full Array, in file
 * order, is wrapped in Maps.
 */
package dataloaders;

import app.map.SqmsOuterClass.MapData;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Maps;

public class MapsLoader extends DataFileLoader<Maps, MapData> {
    public MapsLoader(FileHandleResolver resolver) {
        super(resolver, MapData.parser());
    }

    @Override
    protected Maps create(Array<MapData> entries) {
        return new Maps(entries);
    }
}
