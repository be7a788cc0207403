/*
 * Creates the telemetry client for a context, using the shared DEFAULT options unless other
 * options are given.
 */
package app.common;

import android.content.Context;

import app.telemetry.TelemetryClient;

public class ClientFactory {
    public static TelemetryApi createDefault(Context context) {
        return create(context, ClientOptions.DEFAULT);
    }

    public static TelemetryApi create(Context context, ClientOptions options) {
        return new TelemetryClient(context, options);
    }
}
