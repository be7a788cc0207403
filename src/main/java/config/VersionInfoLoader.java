/*
 * Follows the same two-step load as the server config: the name plus .json, parsed on the async
 * step, returned and cleared on the sync step, with no dependencies.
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

import server.VersionInfo;

/**
 * Reads the "version" asset from version.json.
 */
public class VersionInfoLoader extends AsynchronousAssetLoader<VersionInfo, VersionInfoLoader.Parameters> {
    private VersionInfo info;

    public VersionInfoLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public FileHandle resolve(String fileName) {
        // "version" resolves to "version.json".
        return super.resolve(fileName + ".json");
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Parameters parameter) {
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
        // Unknown fields are not ignored here, so a key that VersionInfo lacks makes libgdx Json
        // throw a SerializationException.
        info = new Json().fromJson(VersionInfo.class, file);
    }

    @Override
    public VersionInfo loadSync(AssetManager manager, String fileName, FileHandle file, Parameters parameter) {
        VersionInfo result = info;
        // Clearing leaves no parsed info held between loads.
        info = null;
        return result;
    }

    public static class Parameters extends AssetLoaderParameters<VersionInfo> {
    }
}
