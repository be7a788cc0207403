/*
 * Resolves the asset name with a .json suffix, parses the file into a ServerConfig on the async
 * step and returns it on the sync step; no other assets are needed.
 */
package config;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;

import server.ServerConfig;

/**
 * Reads the "server" asset from server.json. Keys other than the config's own fields (the server
 * address) are left for their readers.
 */
public class ServerConfigLoader extends AsynchronousAssetLoader<ServerConfig, ServerConfigLoader.Parameters> {
    private ServerConfig config;

    public ServerConfigLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public FileHandle resolve(String fileName) {
        // "server" resolves to "server.json" through the base resolver.
        return super.resolve(fileName + ".json");
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Parameters parameter) {
        // Null means the asset has no dependencies.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
        Json json = new Json();
        // Without this, libgdx Json throws on a key that ServerConfig has no field for.
        json.setIgnoreUnknownFields(true);
        config = json.fromJson(ServerConfig.class, file);
    }

    @Override
    public ServerConfig loadSync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
        ServerConfig result = config;
        // The field only carries one load's result to loadSync and is cleared after it.
        config = null;
        return result;
    }

    public static class Parameters extends AssetLoaderParameters<ServerConfig> {
    }
}
