package ads;

import advertising.RewardRequest;
import advertising.RewardedAds;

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

public class LoginInfo implements RewardedAds {

    private final Activity activity;
    private final String adUnitId;
    private final Handler handler;
    private final ConsentManager consent;
    private boolean showing;

    public LoginInfo(Activity activity, String adUnitId, ConsentManager consent) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.handler = new Handler(Looper.getMainLooper());
        this.consent = consent;
    }

    private void onDismissed(Callback callback, Reward ad) {
        callback.onRewarded();
        showing = false;
    }

    private void loadAd(RewardRequest request, Callback callback) {
        checkConsent(request, callback);
    }

    private void onConsentResult(RewardRequest request, Callback callback, boolean granted) {
        if (granted) {
            loadInterstitial(request, callback);
        } else {
            callback.onError("Consent not granted.");
            showing = false;
        }
    }

    private void showAd(RewardedVideo ad, RewardRequest request, Callback callback) {
        VerificationOptions loginInfo = new VerificationOptions.Builder().setUserId(request.getUserId()).setCustomData(request.getRewardType().name()).build();
        ad.setVerificationOptions(loginInfo);
        ad.show(activity, reward -> onDismissed(callback, reward));
    }

    private void loadInterstitial(RewardRequest request, Callback callback) {
        AdLoadRequest adRequest = new AdLoadRequest.Builder().build();

        RewardedVideo.load(activity, adUnitId, adRequest, new RewardedLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadError error) {
                String message = TextFormats.format("domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage());
                callback.onError(message);
                showing = false;
            }

            @Override
            public void onAdLoaded(RewardedVideo ad) {
                showAd(ad, request, callback);
            }
        });
    }

    private void checkConsent(RewardRequest request, Callback callback) {
        consent.requestConsent(granted -> onConsentResult(request, callback, granted));
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show(RewardRequest request, Callback callback) {
        showing = true;
        handler.post(() -> loadAd(request, callback));
    }
}
