/*
 * Provides static entry points for consent. getConsentInformation returns the consent manager held
 * by the per-context ConsentComponents. requestConsent asks that same manager whether ads can
 * already be requested and returns early if so. Otherwise it fetches the form loader, runs the
 * thread guard and starts a load with a FormPresenter bound to the activity and listener.
 */
package ads.consent;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import consentsupport.ConsentComponents;
import consentsupport.FormLoader;
import consentsupport.FormPresenter;
import consentsupport.ThreadGuard;

public final class ConsentHelper {

    @RecentlyNonNull
    public static ConsentManager getConsentInformation(@RecentlyNonNull Context context) {
        return ConsentComponents.get(context).getConsentManager();
    }

    /**
     * If ads may already be requested (consent obtained or not required), the listener is told at
     * once with null and nothing is loaded.
     */
    public static void requestConsent(@RecentlyNonNull Activity activity, @RecentlyNonNull final ConsentForm.CompletionListener listener) {
        if (ConsentComponents.get(activity).getConsentManager().canRequestAds()) {
            listener.onComplete(null);
            return;
        }
        FormLoader loader = ConsentComponents.get(activity).getFormLoader();
        // The guard runs only after the early return, so it applies only when a form actually has
        // to be loaded.
        ThreadGuard.check();
        // The listener is handed both to the FormPresenter and, as a method reference to
        // onComplete, to the loader's second callback.
        loader.load(new FormPresenter(activity, listener), listener::onComplete);
    }

    public interface ConsentFailureListener {
        void onConsentFailed(@RecentlyNonNull ConsentError error);
    }

    public interface ConsentInfoListener {
        void onConsentInfoReady(@RecentlyNonNull ConsentForm consentForm);
    }
}
