package ads;

import advertising.BannerAds;

/**
 * Gives the banner ad the game shows and hides.
 */
public interface AdService {
    BannerAds getBanner();
}
