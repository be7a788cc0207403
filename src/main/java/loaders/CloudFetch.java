/*
 * Blocks the calling thread until a downloader's asynchronous fetch reports back, and rebuilds an
 * asset path from a local cloud file name. await starts the fetch with a callback that records the
 * outcome and releases a latch, then waits on that latch.
 */
package loaders;

import app.asset.AssetPath;
import app.cloud.CloudDownloader;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Waits on a loader thread for a cloud file to be fetched into local storage.
 */
public class CloudFetch {
    /**
     * True when the file is now in local storage; an existing file answers at once.
     */
    public static boolean await(CloudDownloader downloader, AssetPath path) {
        // Count 1: the first callback releases the waiting thread.
        CountDownLatch done = new CountDownLatch(1);
        // Carries the callback's answer, which may arrive on another thread, back to the waiting
        // one.
        AtomicBoolean result = new AtomicBoolean();
        downloader.fetch(path, fetched -> {
            result.set(fetched);
            done.countDown();
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before failing, so code further up can still see the
            // interrupt.
            Thread.currentThread().interrupt();
            throw new GdxRuntimeException(e);
        }
        return result.get();
    }

    /**
     * The path a local name "cloud_data/type/fileName/path.cloud.ext" was made from.
     */
    public static AssetPath pathOf(String localName) {
        // A limit of 4 keeps any further slashes inside the last part. For
        // "cloud_data/t/pack/ui/icon.cloud.png", the last part is "ui/icon.cloud.png". A name with
        // fewer than four parts makes parts[3] throw.
        String[] parts = localName.split("/", 4);
        String rest = parts[3];
        // The type is the second part upper-cased with Locale.ROOT, and valueOf throws for an
        // unknown name. The path drops everything from the last ".cloud", so "ui/icon.cloud.png"
        // gives "ui/icon"; a name without ".cloud" makes substring throw.
        return new AssetPath()
                .setType(AssetPath.AssetType.valueOf(parts[1].toUpperCase(Locale.ROOT)))
                .setFileName(parts[2])
                .setPath(rest.substring(0, rest.lastIndexOf(".cloud")));
    }
}
