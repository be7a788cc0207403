/*
 * Loads a banner ad once consent is granted and adds it on top of the activity's content.
 * loadBanner posts work to the main thread and asks the shared ConsentManager for consent. On
 * success it builds a BannerView whose load callback swaps it in for the banner already shown,
 * while load failures and refusals reach the listener as text. The banner field tracks the one
 * view this class has added, so hide and a later load can take it off screen.
 */
package ads;

import advertising.BannerAds;

import adsdk.AdEventListener;
import adsdk.AdLoadRequest;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadError;

import app.common2.TextFormats;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

public class BannerAd implements BannerAds {

    private final Activity activity;
    private final String adUnitId;
    /**
     * Main-thread handler, so loading and removal start on the UI thread whichever thread calls
     * loadBanner or hide.
     */
    private final Handler handler;
    private final ConsentManager consent;
    /**
     * Banner currently added to the activity, or null when none is shown.
     */
    private BannerView banner;

    public BannerAd(Activity activity, String adUnitId, ConsentManager consent) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.consent = consent;
        this.handler = new Handler(Looper.getMainLooper());
    }

    private void showBanner(BannerView adView) {
        banner = adView;
        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // addContentView layers the banner over the existing content, at full width and at its own
        // height.
        activity.addContentView(adView, adParams);
    }

    private void removeBanner() {
        if (banner == null) {
            return;
        }

        ViewParent parent = banner.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(banner);
        }

        banner = null;
    }

    private void createBanner(Size size, Listener listener) {
        BannerView banner = new BannerView(activity);
        banner.setAdUnitId(adUnitId);
        banner.setAdSize(toAdSize(size));
        banner.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                // Replace any banner already on screen with the freshly loaded one
                removeBanner();
                showBanner(banner);
            }

            @Override
            public void onAdFailedToLoad(LoadError error) {
                listener.onError(TextFormats.format("domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage()));
            }
        });
        banner.loadAd(new AdLoadRequest.Builder().build());
    }

    /**
     * SMALL maps to a custom 300 by 32 size; every other value falls back to the standard banner
     * size.
     */
    private BannerSize toAdSize(Size size) {
        switch (size) {
            case SMALL:
                return new BannerSize(300, 32);
            default:
                return BannerSize.BANNER;
        }
    }

    private void loadAfterPost(Size size, Listener listener) {
        checkConsent(size, listener);
    }

    private void onConsentResult(Size size, Listener listener, boolean granted) {
        if (granted) {
            createBanner(size, listener);
        } else {
            listener.onError("Consent not granted.");
        }
    }

    private void checkConsent(Size size, Listener listener) {
        consent.requestConsent(granted -> onConsentResult(size, listener, granted));
    }

    @Override
    public void loadBanner(Size size, Listener listener) {
        handler.post(() -> loadAfterPost(size, listener));
    }

    @Override
    public void hide() {
        if (banner != null) {
            handler.post(this::removeBanner);
        }
    }
}
