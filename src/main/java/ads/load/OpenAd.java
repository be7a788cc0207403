/*
 * Defines the load callback for app open ads. Both callback methods do nothing by default, so a
 * subclass overrides only the outcome it cares about.
 */
package ads.load;

import adsdk.LoadError;

/**
 * An app open ad.
 */
public abstract class OpenAd {

    /**
     * Told whether an app open ad loaded.
     */
    public abstract static class LoadCallback {
        public void onAdLoaded(OpenAd ad) {
        }

        public void onAdFailedToLoad(LoadError error) {
        }
    }
}
