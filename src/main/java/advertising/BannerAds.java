/*
 * Shows a banner of a chosen size, reports why one could not be shown through a listener, and
 * hides it again.
 */
package advertising;

/**
 * Loads a banner ad on screen and hides it again.
 */
public interface BannerAds {

    enum Size {
        DEFAULT,
        SMALL
    }

    /**
     * Told why a banner could not be shown.
     */
    interface Listener {
        void onError(String message);
    }

    void loadBanner(Size size, Listener listener);

    void hide();
}
