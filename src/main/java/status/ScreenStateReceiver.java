/*
 * Broadcast receiver that records on its owning DeviceStateTracker whether the user is present. It
 * sets present to true on USER_PRESENT and to false on SCREEN_OFF, and ignores every other action.
 */
package status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenStateReceiver extends BroadcastReceiver {
    final DeviceStateTracker owner;

    ScreenStateReceiver(DeviceStateTracker owner, PlaceholderHolder placeholder) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // USER_PRESENT is broadcast after the keyguard is dismissed.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            DeviceStateTracker.setUserPresent(this.owner, true);
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            DeviceStateTracker.setUserPresent(this.owner, false);
        }
    }
}
