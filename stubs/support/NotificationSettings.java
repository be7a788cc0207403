// Stand-in for androidx.core's notification manager helper: asks the platform whether notifications are enabled.
package support;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationSettings {
    private final Context context;

    private NotificationSettings(Context context) {
        this.context = context;
    }

    public static NotificationSettings forContext(Context context) {
        return new NotificationSettings(context);
    }

    public boolean areEnabled() {
        // Unlike androidx.core, which asks app ops from API 19, this returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager == null || manager.areNotificationsEnabled();
    }
}
