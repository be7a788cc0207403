package app.client;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

/**
 * Vibrates the device when vibration is enabled in the player settings
 * and supported by the device.
 */
public class VibrationFeedback {

    /**
     * Duration in milliseconds passed to the libGDX vibrate call.
     */
    private static final int VIBRATION_DURATION_MS = 30;

    private final PlayerSettings settings;

    public VibrationFeedback(PlayerSettings settings) {
        this.settings = settings;
    }

    /**
     * Any exception from the platform vibrator is swallowed so feedback never interrupts the
     * caller.
     */
    private void vibrate() {
        try {
            Gdx.input.vibrate(VIBRATION_DURATION_MS);
        } catch (Exception ignored) {
            // Vibration failures are ignored.
        }
    }

    /**
     * Returns true if the current device has a vibrator.
     * On iOS, haptic feedback must also be available.
     */
    public static boolean isVibrationSupported() {
        boolean hasVibrator = Gdx.input.isPeripheralAvailable(Input.Peripheral.Vibrator);
        if (!hasVibrator) return false;

        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            return Gdx.input.isPeripheralAvailable(Input.Peripheral.HapticFeedback);
        }
        return true;
    }

    /**
     * Vibrates once if the setting is enabled and the device supports it.
     */
    public void vibrateIfEnabled() {
        // The settings check runs first, so devices are not queried while vibration is turned off.
        if (!settings.isVibrationEnabled()) return;
        if (!isVibrationSupported()) return;
        vibrate();
    }
}
