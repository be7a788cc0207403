package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

/**
 * Determines a suitable visual size for UI elements
 * based on the current execution platform.
 */
public class DesktopSizes {

    /**
     * Returns a {@code size} value tailored to the current platform.
     * On desktop applications this method returns {@code 300},
     * and on all other platforms it returns {@code 150}.
     *
     * @return the platform-dependent visual size
     */
    public static int getSizeForPlatform() {
        // Only the desktop application type gets the larger value; every other platform type,
        // including web and mobile, gets 150.
        return (Gdx.app.getType() == Application.ApplicationType.Desktop) ? 300 : 150;
    }
}
