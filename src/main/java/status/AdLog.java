/*
 * Writes error messages to the Android log under the tag "Ads".
 */
package status;

import android.util.Log;

/**
 * The ads' log.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
