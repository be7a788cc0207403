/*
 * Reports whether the device runs Android T (API level 33) or later.
 */
package ipc2;

import android.os.Build;

final class SdkUtils {

    static boolean isAtLeastT() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion >= Build.VERSION_CODES.TIRAMISU;
    }

}
