/*
 * Stores the application context rather than the activity passed in. Both methods synchronize on
 * the class, so another thread sees a registration. getContext returns null before register.
 */
package startup;

import android.content.Context;

/**
 * Holds the application context the platform services start from; the launcher registers it before
 * any of them is fetched.
 */
public final class Initializer {
    private static Context context;

    private Initializer() {
    }

    public static synchronized void register(Context activity) {
        context = activity.getApplicationContext();
    }

    public static synchronized Context getContext() {
        return context;
    }
}
