/*
 * Loads a cloud-backed asset through the ResourceManager and reports the result to one callback.
 * Subclasses supply the descriptor, the loader parameters, the asset type and a validity check.
 * load unloads the previously requested path, then queues the new one and hooks the manager's
 * loaded callback. When loading ends, an asset that fails isValid is deleted from local storage
 * along with its cloud_data dependencies, and null is passed on instead. The loading flag is true
 * from load until finish.
 */
package app.cloud;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import app.resources4.ResourceManager;
import app.asset.AssetPath;

public abstract class CloudAssetLoader<T> {
    private final ResourceManager assets;


    /**
     * Set by load and cleared in finish just before the callback runs, so isLoading is already
     * false inside the callback.
     */
    private boolean loading;
    /**
     * The full local path of the most recent request, used to unload it when the next load starts.
     */
    private String currentPath;

    public CloudAssetLoader(ResourceManager assets) {
        this.assets = assets;
    }

    /**
     * Works depth-first, so nested cloud_data dependencies are removed before the file that needs
     * them. Dependencies outside cloud_data/ are left alone, and so are their own dependencies.
     */
    private void deleteDependencies(String path) {
        Array<String> dependencies = assets.getDependencies(path);
        for (String dependency : dependencies) {
            if (dependency.startsWith("cloud_data/")) {
                deleteDependencies(dependency);
            }
        }
        FileHandle file = CloudPaths.localFile(path);
        file.delete();
    }

    private void finish(LoadCallback<T> callback, T data) {
        loading = false;
        callback.accept(data);
    }

    private void onLoaded(String path,
                          LoadCallback callback,
                          AssetManager assetManager,
                          String fileName,
                          Class type) {
        // Validation runs on the object the manager holds for fileName. If the object is rejected,
        // only the local files are deleted and the callback receives null.
        T obj = assetManager.get(fileName);
        if (!isValid(obj)) {
            deleteDependencies(path);
            obj = null;
        }
        finish(callback, obj);
    }

    private void startLoad(AssetPath path, LoadCallback<T> callback) {
        String fullPath = CloudPaths.pathFor(path);
        AssetLoaderParameters<T> parameters = createParameters(path);
        // The lambda captures fullPath, so cleanup targets the path this request made, even if
        // currentPath has changed since.
        parameters.loadedCallback = (assetManager, fileName, type) -> {
            onLoaded(fullPath, callback, assetManager, fileName, type);
        };
        assets.load(fullPath, getAssetType(), parameters);
    }

    protected abstract AssetLoaderParameters<T> createParameters(AssetPath path);

    protected abstract boolean isValid(T data);

    protected abstract AssetPath toDescriptor(String arg);

    protected abstract Class<T> getAssetType();

    public boolean isLoading() {
        return loading;
    }

    public void load(String arg, LoadCallback<T> callback) {
        this.loading = true;
        // The contains check avoids unloading a path the manager no longer holds.
        if (currentPath != null && assets.contains(currentPath)) {
            assets.unload(currentPath);
        }
        AssetPath path = toDescriptor(arg);
        this.currentPath = CloudPaths.pathFor(path);
        startLoad(path, callback);
    }

    public interface LoadCallback<T> {
        void accept(T object);
    }
}
