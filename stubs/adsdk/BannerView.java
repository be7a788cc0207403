// Stand-in for the ads SDK's banner view: it loads nothing and tells its listener so.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;
    private AdEventListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdLoadRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdLoadRequest.noFill());
        }
    }
}
