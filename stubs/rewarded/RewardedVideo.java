// Stand-in for the ads SDK's rewarded video: there is no ad service, so every load fails through its callback.
package rewarded;

import android.app.Activity;
import android.content.Context;

import adsdk.AdLoadRequest;

public abstract class RewardedVideo {

    public interface RewardListener {
        void onUserEarnedReward(Reward reward);
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, RewardedLoadCallback callback) {
        // Calls back before returning, whereas the SDK reports a load result later.
        callback.onAdFailedToLoad(AdLoadRequest.noFill());
    }

    public abstract void setVerificationOptions(VerificationOptions options);

    public abstract void show(Activity activity, RewardListener listener);
}
