/*
 * MUTABLE_FLAG is PendingIntent.FLAG_MUTABLE on Android S and later, and 0 on older versions,
 * which lack that flag.
 */
package ipc2;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

    public static final int MUTABLE_FLAG =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;

}
