/*
 * Ad request that hands every constructor argument except adMapper unchanged to AdRequestBase,
 * then keeps adMapper in its own field.
 */
package ads.nativead;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.Le;

public class NativeAdRequest extends AdRequestBase {
	/**
	 * Final and assigned only in the constructor, so it cannot change after construction.
	 */
	private final Le adMapper;

	public NativeAdRequest(Context context, String adUnitId, Bundle adMobExtras, Bundle mediationExtras,
						   boolean isTesting, Location location, int gender, int enableSplashAds,
						   String userLanguage, String package_name, Le adMapper) {
		super(context, adUnitId, adMobExtras, mediationExtras, isTesting, location,
			  gender, enableSplashAds, userLanguage, package_name);

		this.adMapper = adMapper;
	}


}
