// Stand-in for the Mobile Ads SDK entry point: there is no ad service here; it only records that it was initialized.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
        Log.i("MobileAds", "No ad service available; ads will not load.");
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
