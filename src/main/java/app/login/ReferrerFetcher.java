/*
 * Looks up the install referrer at most until a stored flag is set. getInstallReferrer reads a
 * boolean from a private shared-preferences file. Only when that flag is unset does it open an
 * InstallReferrerClient connection. The connection's ReferrerStateListener later hands any result
 * to the callback and calls markUpdated. After that, later calls skip the connection entirely.
 */
package app.login;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import sdk.AnalyticsInitializer;

public final class ReferrerFetcher {
    public static final ReferrerFetcher instance = new ReferrerFetcher();

    private ReferrerFetcher() {
    }

    /**
     * Static entry point that ReferrerStateListener uses to persist the flag once a lookup has
     * finished.
     */
    public static final void markUpdated(ReferrerFetcher fetcher) {
        fetcher.setReferrerUpdated();
    }

    /**
     * Reads the flag, which is false if it has never been written.
     */
    private boolean isReferrerUpdated() {
        return AnalyticsInitializer.getContext()
            .getSharedPreferences(
                "com.facebook.sdk.appEventPreferences",
                Context.MODE_PRIVATE)
            .getBoolean("is_referrer_updated", false);
    }

    private final void fetchReferrer(
        final ReferrerCallback callback) {
        InstallReferrerClient referrerClient = InstallReferrerClient
            .newBuilder(AnalyticsInitializer.getContext()).build();
        final ReferrerStateListener stateListener = new ReferrerStateListener(referrerClient,
            callback);
        try {
            // The result arrives through the listener's setup callback, not through this call. A
            // failure to start the connection leaves the flag unset, so the next call tries again.
            referrerClient.startConnection(stateListener);
        } catch (final Exception e) {
            // Connection failures are ignored.
        }
    }

    public static final void getInstallReferrer(final ReferrerCallback callback) {
        final ReferrerFetcher fetcher = instance;
        if (!fetcher.isReferrerUpdated()) {
            fetcher.fetchReferrer(callback);
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     */
    private void setReferrerUpdated() {
        AnalyticsInitializer.getContext()
            .getSharedPreferences(
                "com.facebook.sdk.appEventPreferences",
                Context.MODE_PRIVATE)
            .edit()
            .putBoolean("is_referrer_updated", true)
            .apply();
    }

    public interface ReferrerCallback {
        void onReferrer(String referrer);
    }
}
