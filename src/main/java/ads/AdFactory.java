/*
 * Assembles the ad layer for an activity: it initializes the mobile ads SDK, starts the consent
 * form, and gives one shared ConsentManager to the rewarded and banner ad objects that are
 * returned inside an AdBanner.
 */
package ads;

import banner.AdBanner;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

public class AdFactory {

    public static AdBanner create(Activity activity, String interstitialAdUnitId, String bannerAdUnitId) {
        MobileAds.initialize(activity);

        ConsentManager consentManager = new ConsentManager(activity);
        consentManager.loadForm();

        LoginInfo interstitial = new LoginInfo(activity, interstitialAdUnitId, consentManager);
        BannerAd banner = new BannerAd(activity, bannerAdUnitId, consentManager);

        return new AdBanner(interstitial, banner);
    }
}
