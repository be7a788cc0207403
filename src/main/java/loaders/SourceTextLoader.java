/*
 * Loads a SourceText by waiting in loadAsync for the downloader to fetch parameter.getPath() and
 * then reading the local file as UTF-8. If the fetch fails, the text is the empty string. The
 * result waits in the text field between loadAsync and loadSync, so a loader instance carries one
 * pending result at a time. The dependencies are whatever descriptors the downloader reports.
 */
package loaders;

import app.assets.SourceText;
import app.cloud.CloudDownloader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import loaderparams.ParamsBuilder;

/**
 * Loads a cloud text from local storage, fetching it first when missing; a text that can't be had
 * is empty.
 */
public class SourceTextLoader extends AsynchronousAssetLoader<SourceText, ParamsBuilder> {
    private final CloudDownloader downloader;
    private SourceText text;

    public SourceTextLoader(FileHandleResolver resolver, CloudDownloader downloader) {
        super(resolver);
        this.downloader = downloader;
    }

    public CloudDownloader getDownloader() {
        return downloader;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, ParamsBuilder parameter) {
        return downloader.getDescriptors();
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, ParamsBuilder parameter) {
        // When await returns false the file is never read, so a missing file yields empty content
        // instead of a read failure.
        boolean fetched = CloudFetch.await(downloader, parameter.getPath());
        text = new SourceText(file, fetched ? file.readString("UTF-8") : "");
    }

    @Override
    public SourceText loadSync(AssetManager manager, String fileName, FileHandle file, ParamsBuilder parameter) {
        SourceText result = text;
        // Clearing the field drops the reference once it is handed over; a loadSync with no
        // loadAsync before it returns null.
        text = null;
        return result;
    }
}
