/*
 * Connection class for the client telemetry service, extending GmsClientBase with fixed strings, a
 * fixed number, a features array and the client options as a Bundle. r turns a bound IBinder into
 * a TelemetryServiceProxy.
 */
package app.telemetry;

import app.common.ClientCallbacks;
import app.common.ClientOptions;
import app.common.GmsClientBase;

import M1.ConnectedListener;
import M1.ConnectionFailedListener;

import Y1.Features;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryService extends GmsClientBase {
    private final ClientOptions clientSettings;

    public TelemetryService(Context context, Looper looper, ClientCallbacks clientCallbacks, ClientOptions clientOptions, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientCallbacks, connectedListener, connectionFailedListener);
        clientSettings = clientOptions;
    }

    @Override
    protected final String D() {
        // The same text as the descriptor passed to queryLocalInterface in r.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String E() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean H() {
        return true;
    }

    @Override
    public final int j() {
        return 203400000;
    }

    @Override
    protected final IInterface r(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process. That
        // object is reused when it is already a TelemetryServiceProxy; otherwise the binder is
        // wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return (queryLocalInterface instanceof TelemetryServiceProxy) ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final K1.Feature[] u() {
        return Features.b;
    }

    @Override
    protected final Bundle z() {
        return clientSettings.toBundle();
    }
}
