// Stand-in for androidx.core's ActivityCompat (the project's compat.ContextCompat holds the rest): hands on to the platform call.
package androidx.core.app;

import android.app.Activity;

import compat.ContextCompat;

public class ActivityCompat extends ContextCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Calls the platform method directly. The androidx version first throws
        // IllegalArgumentException for null or empty permission names.
        activity.requestPermissions(permissions, requestCode);
    }
}
