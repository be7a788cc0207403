// Stand-in for the app events SDK's initializer: keeps the application context; there is no events server here.
package sdk;

import android.content.Context;

public final class AnalyticsInitializer {
    private static Context context;

    private AnalyticsInitializer() {
    }

    public static synchronized void initialize(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return context;
    }

    /** Path prefix of the SDK's server requests; there is no versioned server here, so none. */
    public static String getPathPrefix() {
        return "";
    }
}
