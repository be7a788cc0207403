/*
 * On creation, this overlay activity logs an invalid-parcel error, sets its state to 4 and
 * finishes the host activity at once.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import status.AdLog;

public final class InterstitialOverlayActivity extends AdOverlayActivity {
  public InterstitialOverlayActivity(Activity activity) {
    super(activity);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    AdLog.error("AdOverlayParcel is null or does not contain valid overlay type.");
    state = 4;
    activity.finish();
  }
}
