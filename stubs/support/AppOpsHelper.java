// Stand-in for androidx.core's app-ops helper: hands on to the platform AppOpsManager.
package support;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    public static String permissionToOp(String permission) {
        // Unlike androidx.core, which gives null below API 23, this calls the platform on every
        // level.
        return AppOpsManager.permissionToOp(permission);
    }

    public static int checkOpForUid(Context context, int uid, String op, String packageName) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return appOps == null ? AppOpsManager.MODE_IGNORED : appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static int noteProxyOp(Context context, String op, String packageName) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return appOps == null ? AppOpsManager.MODE_IGNORED : appOps.noteProxyOpNoThrow(op, packageName);
    }
}
