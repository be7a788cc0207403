/*
 * Shows a rewarded ad for a request once consent is granted. show marks the object as showing and
 * posts to the main thread. Consent is checked through the shared ConsentManager, then a
 * RewardedVideo is loaded and shown with verification options built from the request. The showing
 * flag stays true until the ad is dismissed, loading fails, or consent is refused.
 */
package ads;

import app.ads.AdRequestBuilder;
import app.ads.RewardedAd;

import adsdk.AdLoadRequest;
import adsdk.LoadError;

import rewarded.Reward;
import rewarded.RewardedLoadCallback;
import rewarded.RewardedVideo;
import rewarded.VerificationOptions;

import app.common2.TextFormats;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LoginInfo implements RewardedAd {

    private final Activity activity;
    private final String adUnitId;
    private final Handler handler;
    private final ConsentManager consent;
    /**
     * True from the call to show until the listener receives a completion or a failure.
     */
    private boolean showing;

    public LoginInfo(Activity activity, String adUnitId, ConsentManager consent) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.handler = new Handler(Looper.getMainLooper());
        this.consent = consent;
    }

    private void onDismissed(Listener callback, Reward ad) {
        // The listener is told before showing clears, so isShowing still reports true inside
        // onCompleted.
        callback.onCompleted();
        showing = false;
    }

    private void loadAd(AdRequestBuilder request, Listener callback) {
        checkConsent(request, callback);
    }

    private void onConsentResult(AdRequestBuilder request, Listener callback, boolean granted) {
        if (granted) {
            loadInterstitial(request, callback);
        } else {
            callback.onFailed("Consent not granted.");
            showing = false;
        }
    }

    private void showAd(RewardedVideo ad, AdRequestBuilder request, Listener callback) {
        // The user id is the account id as a decimal string, so 42 becomes "42", and the custom
        // data is the constant name of the reward kind.
        VerificationOptions loginInfo = new VerificationOptions.Builder().setUserId(Long.toString(request.getAccountId())).setCustomData(request.getRewardKind().name()).build();
        ad.setVerificationOptions(loginInfo);
        ad.show(activity, reward -> onDismissed(callback, reward));
    }

    private void loadInterstitial(AdRequestBuilder request, Listener callback) {
        AdLoadRequest adRequest = new AdLoadRequest.Builder().build();

        RewardedVideo.load(activity, adUnitId, adRequest, new RewardedLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadError error) {
                String message = TextFormats.format("domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage());
                callback.onFailed(message);
                showing = false;
            }

            @Override
            public void onAdLoaded(RewardedVideo ad) {
                showAd(ad, request, callback);
            }
        });
    }

    private void checkConsent(AdRequestBuilder request, Listener callback) {
        consent.requestConsent(granted -> onConsentResult(request, callback, granted));
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show(AdRequestBuilder request, Listener callback) {
        showing = true;
        // Setting showing before posting makes isShowing true while consent and loading are still
        // pending.
        handler.post(() -> loadAd(request, callback));
    }
}
