/*
 * Defines the contract for consent state. A caller requests an update with an activity, an
 * AdConfig and two listeners. After that it can ask whether a form is available and whether ads
 * may be requested, or reset the stored state.
 */
package ads.consent;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

public interface ConsentManager {
    /**
     * Three states that the consent requirement can be in.
     */
    enum ConsentStatus {
        @RecentlyNonNull UNKNOWN,
        @RecentlyNonNull NOT_REQUIRED,
        @RecentlyNonNull REQUIRED
    }

    void requestConsentUpdate(@RecentlyNonNull Activity activity, @RecentlyNonNull AdConfig adConfig, @RecentlyNonNull OnConsentInfoUpdatedListener onConsentInfoUpdatedListener, @RecentlyNonNull OnConsentFormLoadedListener onConsentFormLoadedListener);

    boolean isConsentFormAvailable();

    /**
     * True once the user's consent is obtained or none is required, so ads may be requested.
     */
    boolean canRequestAds();

    void reset();

    interface OnConsentFormLoadedListener {
        /**
         * Receives a ConsentError that is marked non-null.
         */
        void onConsentFormLoaded(@RecentlyNonNull ConsentError error);
    }

    interface OnConsentInfoUpdatedListener {
        void onConsentInfoUpdated();
    }
}
