/*
 * Static helpers that wrap Context calls, choosing a code path by Build.VERSION.SDK_INT. Calls to
 * newer platform methods sit in small nested classes named for the API level they need, and the
 * public methods call them after the version check. Permission checks return 0 for granted and -1
 * for denied, matching the package manager constants. Before API 33, notification permission is
 * derived from the notification setting.
 */
package compat;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;

import support.NotificationSettings;
import util.ObjectChecks;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public class ContextCompat {
    private static final Object LOCK = new Object();

    // The result comes from the notification setting or from Context.checkPermission for this
    // process's pid and uid.
    public static int checkSelfPermission(Context context, String permission) {
        ObjectChecks.checkNotNull(permission, "permission must be non-null");
        // Before API 33 notification permission is implied by the notifications-enabled setting
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return NotificationSettings.forContext(context).areEnabled() ? 0 : -1;
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    // Below API 24 this returns null, so callers must handle the missing context.
    public static Context getDeviceProtectedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.getDeviceProtectedStorage(context);
        }
        return null;
    }

    // Before API 23 the colour comes from Resources.getColor, which applies no theme.
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return ColorApi23Impl.getColorCompat(context, id);
        }
        return context.getResources().getColor(id);
    }

    // Unlike getColor, there is no version check here; the call goes straight to
    // Context.getDrawable.
    public static Drawable getDrawable(Context context, int id) {
        return Api23Impl.getDrawableCompat(context, id);
    }

    public static File getNoBackupFilesDir(Context context) {
        return Api23Impl.getNoBackupDir(context);
    }

    // Always reports true; any exception from startActivities propagates instead.
    public static boolean startActivities(Context context, Intent[] intentArr, Bundle bundle) {
        context.startActivities(intentArr, bundle);
        return true;
    }

    @Deprecated
    public static void startActivityCompat(Context context, Intent intent, Bundle bundle) {
        context.startActivity(intent, bundle);
    }

    // From API 26 the service is started as a foreground service, so it must call startForeground
    // soon after starting.
    public static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            ForegroundServiceApi26Impl.startForegroundServiceCompat(context, intent);
        } else {
            context.startService(intent);
        }
    }

    // Each nested class holds only calls to methods of the API level in its name.
    static class Api24Impl {
        static Context getDeviceProtectedStorage(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }

    static class Api23Impl {
        static Drawable getDrawableCompat(Context context, int id) {
            return context.getDrawable(id);
        }

        static File getNoBackupDir(Context context) {
            return context.getNoBackupFilesDir();
        }
    }

    static class ColorApi23Impl {
        static int getColorCompat(Context context, int id) {
            return context.getColor(id);
        }
    }

    static class ForegroundServiceApi26Impl {
        static ComponentName startForegroundServiceCompat(Context context, Intent service) {
            return context.startForegroundService(service);
        }
    }
}
