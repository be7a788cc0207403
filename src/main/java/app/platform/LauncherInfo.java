/*
 * Contract for the launcher details the client reads: account choice delivered through a callback,
 * launcher and device names, install referrer, an account list and the handshake address message.
 */
package app.platform;

import app.protocol.ChannelProto;

import java.util.Collection;

public interface LauncherInfo {
    interface AccountCallback {
        /**
         * FallbackLauncher passes null here, so implementations may report no account.
         */
        void onAccountSelected(String name);
    }

    void requestAccount(AccountCallback callback);

    String getLauncherName();

    String getInstallReferrer();

    Collection<LabeledCount> getAccounts();

    ChannelProto.Request.Handshake.Address buildProto();

    String getDeviceModel();
}
