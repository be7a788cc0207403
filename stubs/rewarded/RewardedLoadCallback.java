// Stand-in for the ads SDK's rewarded ad load callback.
package rewarded;

import adsdk.LoadError;

public abstract class RewardedLoadCallback {
    public void onAdLoaded(RewardedVideo ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
