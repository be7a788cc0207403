// Stand-in for the ads SDK's banner listener.
package adsdk;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
