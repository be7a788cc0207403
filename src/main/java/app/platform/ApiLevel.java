/*
 * Compares the running SDK level with the Lollipop constant, so the answer never changes on one
 * device.
 */
package app.platform;

import android.os.Build;

/**
 * Whether the device runs API 21 (Lollipop) or later, where the close button images are used.
 */
public final class ApiLevel {

    private ApiLevel() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
