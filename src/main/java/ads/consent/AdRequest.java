/*
 * Represents an ad request that carries a test-mode flag and an attempt count, and is created by
 * AdRequestBuilder. build() decides test mode once, at build time, and the constructor then copies
 * the attempt count from the builder.
 */
package ads.consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import consentsupport.DeviceIdentity;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

    private final boolean testMode;
    private final int attemptCount;

    AdRequest(boolean testMode, AdRequestBuilder builder) {
        this.testMode = testMode;
        this.attemptCount = AdRequestBuilder.getAttemptCount(builder);
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public static class AdRequestBuilder {
        private final Context context;
        private final List testDeviceIds = new ArrayList();
        private int attemptCount = 0;
        private boolean forceTestMode;

        public AdRequestBuilder(@RecentlyNonNull Context context) {
            // Stores the application context rather than the context passed in, so the builder
            // does not keep the caller's own context, such as an Activity, alive.
            this.context = context.getApplicationContext();
        }

        static int getAttemptCount(AdRequestBuilder adRequestBuilder) {
            return adRequestBuilder.attemptCount;
        }

        @RecentlyNonNull
        public AdRequest build() {
            Context context = this.context;
            List list = this.testDeviceIds;
            // The checks short-circuit: the device id is looked up only when the environment check
            // is false, and forceTestMode is read only when both earlier checks are false.
            return new AdRequest(DeviceIdentity.isTestEnvironment() || list.contains(DeviceIdentity.getDeviceId(context)) || forceTestMode, this);
        }
    }
}
