// Stand-in for the consent SDK's component registry: one consent store and form loader per process; there is no consent server here.
package consentsupport;

import android.content.Context;

import ads.consent.AdConfig;
import ads.consent.ConsentError;
import ads.consent.ConsentManager;

public final class ConsentComponents {
    private static ConsentComponents instance;
    private final ConsentManager consentManager = new NoServerConsent();
    private final FormLoader formLoader = new FormLoader();

    private ConsentComponents() {
    }

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }

    public ConsentManager getConsentManager() {
        return consentManager;
    }

    public FormLoader getFormLoader() {
        return formLoader;
    }

    /** Consent information cannot be updated without the server, so no form is ever available and ads may not be requested. */
    private static final class NoServerConsent implements ConsentManager {
        @Override
        public void requestConsentUpdate(android.app.Activity activity, AdConfig adConfig,
                OnConsentInfoUpdatedListener updatedListener, OnConsentFormLoadedListener failureListener) {
            failureListener.onConsentFormLoaded(new ConsentError(2, "No consent server available."));
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            return false;
        }

        @Override
        public void reset() {
        }
    }
}
