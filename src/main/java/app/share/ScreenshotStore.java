/*
 * Maps screenshot names to paths in local storage and lists the saved files.
 */
package app.share;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Where the saved screenshots stand: PNG files in one folder of local storage, each named by the
 * screenshot's name (ScreenshotScreen lists, previews, shares and deletes them by that name).
 */
public class ScreenshotStore {
    private static final String FOLDER = "screenshots";

    public static String getPath(String name) {
        // For example, the name "shot_1" gives "screenshots/shot_1.png".
        return FOLDER + "/" + name + ".png";
    }

    public static FileHandle[] listScreenshots() {
        // Only the folder's files ending in .png are returned.
        return Gdx.files.local(FOLDER).list(".png");
    }
}
