// Stand-in for the consent SDK's device identity: an emulator build counts as a test environment; the device id is the Android id.
package consentsupport;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static boolean isTestEnvironment() {
        return Build.FINGERPRINT != null && Build.FINGERPRINT.contains("generic");
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
