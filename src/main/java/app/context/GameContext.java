/*
 * Owns one instance each of the data, asset, sound, loader and map registries, created empty with
 * the context and never replaced. Its getters hand out those same instances, so loaders fill them
 * in place and every reader sees the result.
 */
package app.context;

import app.assets3.LoaderRegistry;
import app.world.MapRegistry;

/**
 * The game's data, sprites, sounds and cloud loaders, built once after the assets have loaded
 * (app.game.GameDataLoader) and shared by the screens and the world.
 */
public class GameContext {

    private final DataRegistry data = new DataRegistry();

    private final Assets assets = new Assets();

    private final SoundRegistry sounds = new SoundRegistry();

    private final LoaderRegistry loaders = new LoaderRegistry();

    private final MapRegistry maps = new MapRegistry();

    public DataRegistry getData() {
        return data;
    }

    public Assets getAssets() {
        return assets;
    }

    public SoundRegistry sounds() {
        return sounds;
    }

    public LoaderRegistry loaders() {
        return loaders;
    }

    /**
     * The map registry is filled at most once: after addAll its tiles are no longer empty. If the
     * data has no maps yet, a later call tries again.
     */
    public MapRegistry getMaps() {
        // The maps of the loaded data set, registered by slot on first use.
        if (maps.getTiles().isEmpty() && data.getMaps() != null) maps.addAll(data.getMaps());
        return maps;
    }
}
