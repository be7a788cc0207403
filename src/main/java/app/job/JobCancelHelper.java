/*
 * Public entry points that pass cancellation calls unchanged to the package-private CancelHelper.
 * That class resolves the handler's Job and cancels it if one is present.
 */
package app.job;

import app.callback.ConnectorHandler;

import java.util.concurrent.CancellationException;

public final class JobCancelHelper {
    public final static void cancelJob(ConnectorHandler connectorHandler, CancellationException cancellationException) {
        CancelHelper.cancelJob(connectorHandler, cancellationException);
    }

    public static void cancelJobDefaults(ConnectorHandler connectorHandler, CancellationException cancellationException, int i, Object obj) {
        CancelHelper.cancelJobDefaults(connectorHandler, cancellationException, i, obj);
    }
}
