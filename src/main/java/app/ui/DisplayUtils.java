/*
 * Applies frame pacing on desktop only: applyVsync forwards to applyVsyncOrFrameRate with a cap of
 * 240, which sets vsync together with a matching foreground frame-rate limit.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class DisplayUtils {
    public static boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    public static void applyVsync(boolean enabled) {
        applyVsyncOrFrameRate(enabled, 240);
    }

    public static void applyVsyncOrFrameRate(boolean enabled, int maxFrameRate) {
        // Other platforms are left untouched.
        if (!isDesktop()) {
            return;
        }

        Gdx.graphics.setVSync(enabled);
        // With vsync on, the cap is 60 whatever maxFrameRate is; with it off, maxFrameRate is
        // used, so applyVsync(false) gives 240.
        Gdx.graphics.setForegroundFPS(enabled ? 60 : maxFrameRate);
    }
}
