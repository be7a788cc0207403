/*
 * Asks libGDX on every call, so the answer follows storage appearing or vanishing.
 */
package app.device;

import com.badlogic.gdx.Gdx;

/**
 * Whether screenshots are taken by default: only where the device has external storage to keep
 * them in.
 */
public class ScreenshotDefaults {
    public boolean get() {
        return Gdx.files.isExternalStorageAvailable();
    }
}
