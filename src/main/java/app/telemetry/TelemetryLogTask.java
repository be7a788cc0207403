/*
 * Carries one ItemList; when a is called, it sends the list through the proxy of a
 * TelemetryService, then passes null to c on the completion source.
 */
package app.telemetry;

import M1.ResultCallback;

import app.common.ItemList;

import android.os.RemoteException;

import j2.TaskCompletionSource;

/**
 * Task for logging telemetry data.
 */
public final class TelemetryLogTask implements ResultCallback {
    public final ItemList request;

    public TelemetryLogTask(ItemList request) {
        this.request = request;
    }

    @Override
    public final void a(Object obj, Object obj2)
            throws RemoteException {
        // The two untyped arguments must be a TelemetryService and a TaskCompletionSource, or the
        // casts throw ClassCastException. A RemoteException from w2 leaves c uncalled.
        final TelemetryService telemetryService = (TelemetryService) obj;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        final int i = TelemetryClient.API_VERSION;
        ((TelemetryServiceProxy) telemetryService.C()).w2(request);
        taskCompletionSource.c(null);
    }
}
