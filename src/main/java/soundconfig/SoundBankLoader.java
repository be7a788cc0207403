/*
 * Builds a SoundBank from the SoundConfigs in its parameters with two passes over the same nested
 * maps. getDependencies flattens every file name under every key and tag into Sound descriptors,
 * so the manager loads them first; loadSync then walks key, tag and names again, fetches each
 * loaded Sound and files the list under the same key and tag. loadAsync is empty because nothing
 * is left to read. The configs must stay unchanged between the two passes, or loadSync would ask
 * for a sound that was never queued.
 */
package soundconfig;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import sounddata.SoundBank;
import sounddata.SoundConfigs;

/**
 * Loads every sound the parameters' configs name, as dependencies, and files them in a bank. The
 * asset's own name reads no file.
 */
public class SoundBankLoader extends AsynchronousAssetLoader<SoundBank, SoundBankLoader.Parameters> {
    public SoundBankLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Parameters parameter) {
        Array<AssetDescriptor> dependencies = new Array<>();
        // Only the file names matter here; the keys and tags are used again in loadSync.
        for (ObjectMap<String, Array<String>> tags : parameter.configs.getSounds().values()) {
            for (Array<String> names : tags.values()) {
                for (String name : names) {
                    dependencies.add(new AssetDescriptor<>(name, Sound.class));
                }
            }
        }
        return dependencies;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
    }

    @Override
    public SoundBank loadSync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
        SoundBank bank = new SoundBank();
        for (IntMap.Entry<ObjectMap<String, Array<String>>> entry : parameter.configs.getSounds()) {
            for (ObjectMap.Entry<String, Array<String>> tag : entry.value) {
                // Sized to the tag's name count; the sounds keep the order of the names, which is
                // the order soundFor(key, variant) indexes into.
                Array<Sound> list = new Array<>(tag.value.size);
                for (String name : tag.value) {
                    // Throws if the sound is not loaded; every name here was queued in
                    // getDependencies from the same configs.
                    list.add(manager.get(name, Sound.class));
                }
                bank.put(entry.key, tag.key, list);
            }
        }
        return bank;
    }

    /**
     * Carries the configs from SoundConfigBuilder's loaded callback; the field is private but
     * readable by the enclosing loader through nested-class access.
     */
    public static class Parameters extends AssetLoaderParameters<SoundBank> {
        private final SoundConfigs configs;

        public Parameters(SoundConfigs configs) {
            this.configs = configs;
        }
    }
}
