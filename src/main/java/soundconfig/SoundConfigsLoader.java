/*
 * Produces SoundConfigs in loadAsync by asking the manager for the loader registered for
 * parameter.type and parameter.dataFile, reading every entry of the resolved data file through it,
 * and storing each entry's tag map under the resolver's count. The result waits in the configs
 * field until loadSync hands it over and clears it, so a loader instance carries one load at a
 * time. No dependencies are declared, so the data file is read directly instead of being loaded as
 * an asset.
 */
package soundconfig;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import dataloaders.DataFileLoader;
import sounddata.SoundConfigs;
import tagging.TagRegistry;

/**
 * Reads the parameters' data file again, with the loader registered for its type, and keys each
 * entry's sounds by the resolver. The asset's own name reads no file.
 */
public class SoundConfigsLoader extends AsynchronousAssetLoader<SoundConfigs, SoundConfigBuilder> {
    private SoundConfigs configs;

    public SoundConfigsLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SoundConfigBuilder parameter) {
        return null;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, SoundConfigBuilder parameter) {
        DataFileLoader dataLoader = (DataFileLoader) manager.getLoader(parameter.type, parameter.dataFile);
        TagRegistry.TagSource source = parameter.resolver;
        IntMap<ObjectMap<String, Array<String>>> sounds = new IntMap<>();
        for (Object entry : dataLoader.readEntries(resolve(parameter.dataFile))) {
            // IntMap.put replaces, so when two entries give the same count, only the later entry's
            // tags remain.
            sounds.put(source.getCount(entry), source.getTags(entry));
        }
        configs = new SoundConfigs(sounds);
    }

    @Override
    public SoundConfigs loadSync(AssetManager manager, String fileName, FileHandle file, SoundConfigBuilder parameter) {
        SoundConfigs result = configs;
        // Clearing the field drops the reference once it is handed over; a loadSync with no
        // loadAsync before it returns null.
        configs = null;
        return result;
    }
}
