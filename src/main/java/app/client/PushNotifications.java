package app.client;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import compat.ContextCompat;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.firebase.messaging.FirebaseMessaging;

import app.prefs.PrefsSink;
import app.prefs.PrefsWriter;

/**
 * Forwards push notification registrations to {@link FirebaseMessaging},
 * asking for the notification permission first where required.
 *
 */
public class PushNotifications implements PrefsSink {

    private final AndroidApplication activity;
    private final FirebaseMessaging messaging;

    /**
     * Creates a new push notification handler.
     *
     * @param activity The android activity.
     * @param messaging The instance of firebase.
     */
    public PushNotifications(AndroidApplication activity, FirebaseMessaging messaging) {
        this.activity = activity;
        this.messaging = messaging;
    }

    /**
     * Only asks when the permission is missing. The result arrives asynchronously, and the
     * registration below goes ahead either way.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Permission only required for Android 13 (API 33) and above.
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.POST_NOTIFICATIONS}, 10101020);
    }

    @Override
    public void put(PrefKey key, String value) {
        requestNotificationPermission();
        // Permission is requested before registering, but registration does not wait for it to be
        // granted.
        messaging.H(PrefsWriter.makeKey(key, value));
    }

    @Override
    public boolean isReady() {
        // Always ready, so the fallback path is never forced by readiness.
        return true;
    }

    @Override
    public void putFallback(PrefKey key, String value) {
        messaging.K(PrefsWriter.makeKey(key, value));
    }

}
