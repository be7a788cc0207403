/*
 * Extends the versioned texture loader so a texture is first fetched into local storage and then
 * decoded as usual. loadAsync records the asset's name, and toTextureData turns that name back
 * into a cloud path, blocks until the fetch finishes, then decodes. A failed fetch or a decode
 * error yields a blank texture instead of an exception. getDependencies makes the downloader's own
 * assets load before any texture.
 */
package loaders;

import app.assets.BlankPixmapTextureData;
import app.cloud.CloudDownloader;
import app.resources4.VersionedTextureLoader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Loads a cloud texture from local storage, fetching it first when missing. A texture that can't
 * be had is a blank one, which the cloud loaders read as not loaded.
 */
public class CloudTextureLoader extends VersionedTextureLoader {
    private final CloudDownloader downloader;
    /**
     * Set on each loadAsync and read by the next toTextureData, so one instance tracks one load at
     * a time.
     */
    private String fileName;

    public CloudTextureLoader(FileHandleResolver resolver, CloudDownloader downloader) {
        super(resolver);
        this.downloader = downloader;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextureParameter parameter) {
        // The server and version settings name the folder files are fetched from.
        return downloader.getDescriptors();
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
        // Stored before delegating, since toTextureData is not given the asset name and reads it
        // from here.
        this.fileName = fileName;
        super.loadAsync(manager, fileName, file, parameter);
    }

    @Override
    protected TextureData toTextureData(FileHandle file, TextureParameter parameter) {
        // Blocks this loader thread until the fetch reports; a file already in local storage
        // answers at once.
        if (CloudFetch.await(downloader, CloudFetch.pathOf(fileName))) {
            try {
                return super.toTextureData(file, parameter);
            } catch (GdxRuntimeException e) {
                // A file that doesn't decode counts as missing.
            }
        }
        // Reached when the fetch fails or decoding throws.
        return new BlankPixmapTextureData();
    }
}
