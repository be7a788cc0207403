/*
 * Holds a rewarded-ad source and a banner given at construction and returns those same instances
 * through the AdService getters; nothing replaces them later.
 */
package banner;

import ads.AdService;
import advertising.BannerAds;
import app.ads.RewardedAd;

/**
 * The ads a launcher offers: rewarded videos and the banner.
 */
public class AdBanner implements AdService {
    private final RewardedAd rewarded;
    private final BannerAds banner;

    public AdBanner(RewardedAd rewarded, BannerAds banner) {
        this.rewarded = rewarded;
        this.banner = banner;
    }

    @Override
    public RewardedAd getAdSource() {
        return rewarded;
    }

    @Override
    public BannerAds getBanner() {
        return banner;
    }
}
