/*
 * Takes the time when the object is created and, on the first stop call, logs the elapsed
 * milliseconds through the libGDX application log.
 */
package tracking;

import app.timing.TimerSource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * The app's session: holds the game context for the screens (as their TimerSource) and logs how
 * long the session ran when the app stops it.
 */
public class SessionTracker extends TimerSource {
    private final long startedAt = TimeUtils.millis();
    private long stoppedAt;

    public void stop() {
        // stoppedAt also serves as the stopped flag: any call after the first returns without
        // logging again.
        if (stoppedAt != 0L) return;
        stoppedAt = TimeUtils.millis();
        Gdx.app.log("SessionTracker", "session ended after " + (stoppedAt - startedAt) + " ms");
    }
}
