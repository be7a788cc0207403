/*
 * Wraps the consent library for the ad classes: loadForm fetches consent information for
 * non-personalized ads, and requestConsent reports through ConsentCallback whether ads may be
 * requested. loadForm must run first, because applyConsent reads the form it stores.
 */
package ads;

import android.app.Activity;

import ads.consent.AdConfig;
import ads.consent.ConsentError;
import ads.consent.ConsentHelper;

public class ConsentManager {

    private final Activity activity;
    private ads.consent.ConsentManager form;

    interface ConsentCallback {
        void onResult(boolean granted);
    }

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    private static void onFormError(ConsentError error) {
    }

    private static void onFormDismissed() {
    }

    public void loadForm() {
        AdConfig adConfig = new AdConfig.AdConfigBuilder().setPersonalized(false).build();
        form = ConsentHelper.getConsentInformation(activity);

        form.requestConsentUpdate(activity, adConfig,
                ConsentManager::onFormDismissed,
                ConsentManager::onFormError);
    }

    private void applyConsent(ConsentCallback callback, ConsentError error) {
        callback.onResult(form.canRequestAds());
        // When ads are not allowed, the stored consent state is reset only after the callback has
        // heard the refusal.
        if (!form.canRequestAds()) {
            form.reset();
        }
    }

    public void requestConsent(ConsentCallback callback) {
        ConsentHelper.requestConsent(activity, error -> applyConsent(callback, error));
    }
}
