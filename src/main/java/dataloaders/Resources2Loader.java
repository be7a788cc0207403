/*
 * Loads the Resources2 data: every file entry is parsed as a Layer message, and the full Array, in
 * order, is wrapped in Resources2.
 */
package dataloaders;

import app.items.LayerProto.Layer;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Resources2;

public class Resources2Loader extends DataFileLoader<Resources2, Layer> {
    public Resources2Loader(FileHandleResolver resolver) {
        super(resolver, Layer.parser());
    }

    @Override
    protected Resources2 create(Array<Layer> entries) {
        return new Resources2(entries);
    }
}
