/*
 * Builds the download URL for an asset. The server segment is "test" for test or dev servers and
 * the version string otherwise. Both config assets are listed as descriptors so they can be queued
 * for loading.
 */
package app.cloud;

import app.common2.TextFormats;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

import server.VersionInfo;
import server.ServerConfig;

import app.resources4.ResourceManager;
import app.asset.AssetPath;

public class CloudAssets {
    /**
     * These are the two entries that resolveServerHost reads through assets.get.
     */
    static Array<AssetDescriptor> getAssetDescriptors() {
        return Array.with(new AssetDescriptor("server", ServerConfig.class),
                new AssetDescriptor("version", VersionInfo.class));
    }

    private static String resolveServerHost(ResourceManager assets) {
        ServerConfig config = assets.get("server", ServerConfig.class);
        if (!config.isTestServer()) {
            if (!config.isDevServer()) {
                VersionInfo info = assets.get("version", VersionInfo.class);
                return info.getVersionString();
            }
        }
        return "test";
    }

    static String buildUrl(AssetPath path, ResourceManager assets, String url) {
        String server = resolveServerHost(assets);
        // The path and extension are joined with nothing between them. For base "b", server
        // "test", file name "f", path "p" and extension "e", the result is "b/test/f/pe".
        return TextFormats.format("%s/%s/%s/%s%s", url, server, path.getFileName(), path.getPath(), path.getExtension());
    }
}
