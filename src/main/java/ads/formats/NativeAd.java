/*
 * Declares the accessors a native ad implementation must supply for its text, image, rating and
 * video assets, together with a callback interface that is handed a NativeAd.
 */
package ads.formats;

import java.util.List;

import l1.DeleteReferralRequest;

@Deprecated
public abstract class NativeAd {

    @Deprecated
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();

    public abstract List<NativeImageInfo> getImages();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract NativeImageInfo getIcon();

    public abstract Double getStarRating();

    @Deprecated
    public abstract DeleteReferralRequest getVideoController();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Object getExtras();
}
