/*
 * Lets the game show a rewarded ad and learn its outcome through a listener, and tells whether an
 * ad is already running.
 */
package app.ads;

/**
 * A rewarded video ad: shown on request, it reports whether the reward was earned.
 */
public interface RewardedAd {

    interface Listener {
        void onCompleted();

        void onFailed(String reason);
    }

    /**
     * True while an ad is being loaded or shown, when no other may start.
     */
    boolean isShowing();

    void show(AdRequestBuilder request, Listener listener);
}
