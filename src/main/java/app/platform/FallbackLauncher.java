/*
 * Implements LauncherInfo with fixed values and no platform calls.
 */
package app.platform;

import app.protocol.ChannelProto;

import java.util.Collection;

public class FallbackLauncher implements LauncherInfo {

    @Override
    public void requestAccount(AccountCallback callback) {
        // The callback runs at once, on the caller's thread, with a null account name.
        callback.onAccountSelected(null);
    }

    @Override
    public String getLauncherName() {
        return "no launcher";
    }

    @Override
    public String getInstallReferrer() {
        return "";
    }

    @Override
    public Collection<LabeledCount> getAccounts() {
        // Returns null rather than an empty collection, so callers must check for it.
        return null;
    }

    @Override
    public ChannelProto.Request.Handshake.Address buildProto() {
        // An Address with every field at its protobuf default, so it carries no push address.
        return ChannelProto.Request.Handshake.Address.getDefaultInstance();
    }

    @Override
    public String getDeviceModel() {
        return "unknown";
    }
}
