/*
 * Handles the outcome of an install-referrer connection opened by ReferrerFetcher. On success it
 * reads the referrer string and passes it to the callback only if it starts with "fb" or
 * "facebook". It then marks the referrer as updated whatever the prefix was. When the feature is
 * unsupported it only sets the flag. Other response codes leave the flag unset so a later request
 * retries. Throwables go to CrashGuard, and nothing runs once CrashGuard reports this instance
 * disabled.
 */
package app.login;

import strings.TextMatcher;

import runtime.ArgumentChecks;
import safety.CrashGuard;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    final InstallReferrerClient client;
    final ReferrerFetcher.ReferrerCallback callback;

    ReferrerStateListener(
        final InstallReferrerClient client,
        final ReferrerFetcher.ReferrerCallback callback) {
        this.client = client;
        this.callback = callback;
    }


    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        // 0 is the library's OK response code.
        if (responseCode == 0) {
            try {
                ReferrerDetails referrer;
                try {
                    referrer = client.b();
                    ArgumentChecks.checkExpressionNotNull(referrer,
                        "{\n                      referrerClient.installReferrer\n                    }");
                } catch (final RemoteException ignored) {
                    // Returning here skips markUpdated, so the next getInstallReferrer call
                    // repeats the lookup.
                    return;
                }
                final String referrerUrl = referrer.a();
                if (referrerUrl != null) {
                    // Example: "fb123" reaches the callback, while "utm_source=x" does not. Both
                    // still set the updated flag below.
                    if (TextMatcher.startsWith(referrerUrl, "fb", false, 2, null) || TextMatcher.startsWith(
                        referrerUrl, "facebook", false, 2, null)) {
                        callback.onReferrer(referrerUrl);
                    }
                }
                ReferrerFetcher.markUpdated(ReferrerFetcher.instance);
            } catch (final Throwable th) {
                CrashGuard.handle(th, this);
            }
        } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
            try {
                ReferrerFetcher.markUpdated(ReferrerFetcher.instance);
            } catch (final Throwable th) {
                CrashGuard.handle(th, this);
            }
        }
    }

}
