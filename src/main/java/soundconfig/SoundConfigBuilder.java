/*
 * Chained setters fill package-visible fields that SoundConfigsLoader reads directly. The
 * constructor installs a loaded callback so that every SoundConfigs asset pulls in its sounds in a
 * second loading step: the asset "npc" queues "npc/sounds".
 */
package soundconfig;

import com.badlogic.gdx.assets.AssetLoaderParameters;

import sounddata.SoundBank;
import sounddata.SoundConfigs;
import tagging.TagRegistry;

/**
 * Parameters of a SoundConfigs asset: the data file its entries come from, that file's type and
 * the source of each entry's sounds. Once the configs load, their bank is queued under
 * "name/sounds".
 */
public class SoundConfigBuilder extends AssetLoaderParameters<SoundConfigs> {
    String dataFile;
    Class<?> type;
    TagRegistry.TagSource<?> resolver;

    public SoundConfigBuilder() {
        // manager.get can succeed here because the callback runs only after the configs asset has
        // finished loading.
        loadedCallback = (manager, fileName, assetType) -> manager.load(fileName + "/sounds", SoundBank.class,
                new SoundBankLoader.Parameters(manager.get(fileName, SoundConfigs.class)));
    }

    public SoundConfigBuilder withDataFile(String dataFile) {
        this.dataFile = dataFile;
        return this;
    }

    public SoundConfigBuilder withType(Class<?> type) {
        this.type = type;
        return this;
    }

    public SoundConfigBuilder withResolver(TagRegistry.TagSource<?> resolver) {
        this.resolver = resolver;
        return this;
    }
}
