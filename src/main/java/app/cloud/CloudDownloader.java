/*
 * Makes sure an asset file exists in local storage and reports success or failure as a boolean.
 * fetch returns true at once when the local file is already there. Otherwise it builds one URL per
 * configured base URL, in list order, and hands them to a RequestQueue limited to maxRequests. A
 * successful response is streamed into the local file. A write error deletes the partial file and
 * reports false. A failed queue reports false without touching disk.
 */
package app.cloud;

import net2.RequestFactory;
import net2.RequestQueue;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.resources4.ResourceManager;
import app.asset.AssetPath;

public class CloudDownloader {
    private final ResourceManager assets;
    private final Array<String> urls;
    /**
     * Passed to RequestQueue; the public constructor sets it to 2.
     */
    private final int maxRequests;

    public CloudDownloader(ResourceManager assets, Array<String> urls) {
        this(assets, urls, 2);
    }

    private void downloadFiles(AssetPath path, DownloadCallback callback) {
        Array<String> relativePaths = new Array<>();
        // Each base URL becomes a full download URL. relativePaths holds these complete URLs.
        for (String url : urls) {
            String relative = CloudAssets.buildUrl(path, assets, url);
            relativePaths.add(relative);
        }
        Array<Net.HttpRequest> requests = RequestFactory.buildRequests(relativePaths);

        RequestQueue.ResultCallback resultCallback = new RequestQueue.ResultCallback() {
            @Override
            public void onSuccess(Net.HttpResponse result, Array<String> errors) {
                String localPath = CloudPaths.pathFor(path);
                // The file is written to the same local path that fetch checks, so a later fetch
                // for this asset skips the network.
                writeToFile(localPath, result.getResultAsStream(), callback);
            }

            @Override
            public void onFailure(Array<String> errors) {
                notifyFailure(callback);
            }
        };
        new RequestQueue(requests, resultCallback, maxRequests).sendNext();
    }

    private void notifySuccess(DownloadCallback callback) {
        callback.onResult(true);
    }

    private void notifyFailure(DownloadCallback callback) {
        callback.onResult(false);
    }

    private void writeToFile(String localPath, InputStream stream, DownloadCallback callback) {
        FileHandle file = CloudPaths.localFile(localPath);
        // write(false) overwrites any existing file rather than appending to it.
        try (OutputStream os = file.write(false)) {
            // The copy uses a 16 KiB buffer. read returns -1 only at end of stream, and each chunk
            // writes exactly len bytes.
            byte[] buffer = new byte[16 * 1024];
            int len;
            while ((len = stream.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // Deleting the partial file stops a later fetch from treating a truncated file as
            // complete.
            file.delete();
            notifyFailure(callback);
            return;
        }
        notifySuccess(callback);
    }

    public void fetch(AssetPath path, DownloadCallback callback) {
        String localPath = CloudPaths.pathFor(path);
        FileHandle file = CloudPaths.localFile(localPath);
        if (file.exists()) {
            callback.onResult(true);
        } else {
            downloadFiles(path, callback);
        }
    }

    public Array<AssetDescriptor> getDescriptors() {
        return CloudAssets.getAssetDescriptors();
    }

    /**
     * Package-private, so that callers in the same package can choose the request limit.
     */
    CloudDownloader(ResourceManager assets, Array<String> urls, int maxRequests) {
        this.assets = assets;
        this.urls = urls;
        this.maxRequests = maxRequests;
    }

    public interface DownloadCallback {
        void onResult(boolean result);
    }
}
