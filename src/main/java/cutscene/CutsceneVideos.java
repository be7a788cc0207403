/*
 * Builds the request for the cutscene video asset, whose path is derived from the loaded version
 * asset.
 */
package cutscene;

import app.asset.AssetPath;
import app.resources4.ResourceManager;

import server.VersionInfo;

public class CutsceneVideos {

    public static AssetPath cutsceneRequest(ResourceManager assetManager) {
        final String backgroundFile = backgroundKey(assetManager);
        return new AssetPath()
                .setPath(backgroundFile)
                .setFileName("cutscene")
                .setType(AssetPath.AssetType.VIDEO);
    }

    /**
     * Reads the version asset through finishLoadingAsset, so it must be available. For example,
     * major 2 and minor 5 give "background_2_5".
     */
    public static String backgroundKey(ResourceManager assetManager) {
        VersionInfo version = assetManager.finishLoadingAsset("version");
        return new com.badlogic.gdx.utils.StringBuilder("background_")
                .append(version.getMajor())
                .append('_')
                .append(version.getMinor())
                .toString();
    }
}
