/*
 * Combines a runtime permission check with an app-op check. It returns 0 when both pass, -1 when
 * the permission is denied or the uid has no package, and -2 when the permission is held but the
 * op is not allowed.
 */
package compat;

import android.content.Context;
import android.os.Process;

import support.AppOpsHelper;
import util.ObjectChecks;

public final class PermissionChecker {
    public static int checkPermissionForPackage(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // Permissions with no matching op are decided by the permission check alone.
        String op = AppOpsHelper.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // With no package given, the uid's first package is used.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }
        int myUid = Process.myUid();
        String myPackageName = context.getPackageName();
        // Checking itself uses checkOpForUid, while another caller goes through noteProxyOp. Any
        // non-zero mode maps to -2.
        return (myUid == uid && ObjectChecks.equal(myPackageName, packageName) ? AppOpsHelper.checkOpForUid(context, uid, op, packageName) : AppOpsHelper.noteProxyOp(context, op, packageName)) != 0 ? -2 : 0;
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermissionForPackage(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }
}
