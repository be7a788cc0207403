/*
 * Holds everything a mediation adapter needs for one ad request: the caller's context and ad unit,
 * two extras bundles, a testing flag, a location, two int targeting values, a language and a
 * package name.
 */
package ads.nativead;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * The parameters of an ad request handed to a mediation adapter.
 */
public class AdRequestBase {
    private final Context context;
    private final String adUnitId;
    private final Bundle adMobExtras;
    private final Bundle mediationExtras;
    private final boolean isTesting;
    private final Location location;
    private final int gender;
    private final int enableSplashAds;
    private final String userLanguage;
    private final String packageName;

    /**
     * Stores every argument as given, with no checks or copies; since all fields are final, a
     * request cannot change after it is built.
     */
    public AdRequestBase(Context context, String adUnitId, Bundle adMobExtras, Bundle mediationExtras,
                         boolean isTesting, Location location, int gender, int enableSplashAds,
                         String userLanguage, String packageName) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adMobExtras = adMobExtras;
        this.mediationExtras = mediationExtras;
        this.isTesting = isTesting;
        this.location = location;
        this.gender = gender;
        this.enableSplashAds = enableSplashAds;
        this.userLanguage = userLanguage;
        this.packageName = packageName;
    }
}
