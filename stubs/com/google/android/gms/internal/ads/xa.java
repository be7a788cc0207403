// Stand-in for the ads SDK's app open ad load: there is no ad service, so the load fails through the callback.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import adsdk.AdLoadRequest;
import ads.load.OpenAd;

public final class xa {
    private final OpenAd.LoadCallback callback;

    public xa(Context context, String adUnitId, Bundle requestData, int orientation, OpenAd.LoadCallback callback) {
        this.callback = callback;
    }

    /** Loads the ad. */
    public void a() {
        callback.onAdFailedToLoad(AdLoadRequest.noFill());
    }
}
