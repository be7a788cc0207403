/*
 * Hands out the game's two ad sources: one banner and one source of rewarded video ads.
 */
package ads;

import advertising.BannerAds;
import app.ads.RewardedAd;

/**
 * Gives the banner ad the game shows and hides, and the rewarded video ads.
 */
public interface AdService {
    BannerAds getBanner();

    RewardedAd getAdSource();
}
