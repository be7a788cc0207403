/*
 * Samples the frame rate at most every 30 seconds and flags the settings to suggest performance
 * improvements after eight low readings in a row. Sampling runs only while at least seven days
 * have passed since the last suggestion time stored in the settings. That time is read once, at
 * construction, so a suggestion flagged here does not restart the seven-day wait for this
 * instance.
 */
package app.game;

import app.client.PlayerSettings;
import app.common2.Clock;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.TimeUnit;

public class LowFpsMonitor {
    
    static final long sampleIntervalMs = TimeUnit.SECONDS.toMillis(30);
    static final long minAccountAgeMs = TimeUnit.DAYS.toMillis(7);
    
    private final PlayerSettings settings;
    private final Clock clock;
    private final long createdAt;
    private long lastSampleTime;
    private boolean enabled;
    /**
     * Count of consecutive samples under 45 fps; any sample at 45 or above resets it to zero.
     */
    private int lowFpsCount;
    
    public LowFpsMonitor(PlayerSettings settings) {
        this(settings, new Clock());
    }
    
    public void sample() {
        long now = clock.getWallClockMillis();
        boolean doSample = now - lastSampleTime >= sampleIntervalMs;
        boolean ageOk = now - createdAt >= minAccountAgeMs;
        
        if (doSample && enabled && ageOk) {
            lastSampleTime = now;
            int fps = Gdx.graphics.getFramesPerSecond();
            if (fps < 45) {
                ++lowFpsCount;
            } else {
                lowFpsCount = 0;
            }
            
            // Equality rather than >= writes the flag only on the eighth low sample; further low
            // samples push the count past 8 without writing again. With the 30-second spacing,
            // this happens no sooner than 240 seconds after construction.
            if (lowFpsCount == 8) {
                settings.setSuggestPerformanceImprovements(true);
                settings.setLastSuggestPerformanceImprovementsMillis(now);
            }
        }
    }
    
    LowFpsMonitor(PlayerSettings settings, Clock clock) {
        this.settings = settings;
        this.clock = clock;
        this.createdAt = settings.getLastSuggestPerformanceImprovementsMillis();
        // Starting the sample clock here delays the first sample by a full interval.
        this.lastSampleTime = clock.getWallClockMillis();
        this.enabled = true;
    }
    
}
