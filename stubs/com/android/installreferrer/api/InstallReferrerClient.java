// Stand-in for the Play install referrer client: there is no Play Store here, so the connection reports the service unavailable.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {
        }
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }

    private final Context context;
    private boolean connected;

    InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = false;
        // Answers SERVICE_UNAVAILABLE at once without binding to any service, so connected never
        // becomes true.
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
        connected = false;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            // Throws RemoteException here, where the Play client throws IllegalStateException when
            // it is not connected.
            throw new RemoteException("Install referrer service not connected");
        }
        return new ReferrerDetails(null);
    }

    /** The shrunk name of getInstallReferrer, as the app events SDK calls it. */
    public ReferrerDetails b() throws RemoteException {
        return getInstallReferrer();
    }
}
