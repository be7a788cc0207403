/*
 * Sends a sample message to the server at most once every 15 minutes, filled from the tracker's
 * experience-rate and time values. Because the timer starts at construction, the first report goes
 * out no sooner than 15 minutes after that.
 */
package app.game;

import app.common2.Clock;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.ui.ResourceTracker;
import game.net.TimedClient;

import java.util.concurrent.TimeUnit;

public class PeriodicPositionReporter {
    
    private static final long reportIntervalMs = TimeUnit.MINUTES.toMillis(15);
    private final ResourceTracker locationSource;
    private final TimedClient network;
    private final Clock clock;
    private long lastReportTime;
    
    public PeriodicPositionReporter(ResourceTracker locationSource, TimedClient network) {
        this(locationSource, network, new Clock());
    }
    
    public void report() {
        long now = clock.getWallClockMillis();
        // Example: constructed at 0, a call at 600000 (10 min) returns early; a call at 900000
        // sends and restarts the interval from there.
        if (now - lastReportTime < reportIntervalMs) {
            return;
        }
        
        lastReportTime = now;
        
        // Field mapping: total holds experience per hour, count holds effective experience per
        // hour, min the elapsed playtime, max the elapsed time, and average the elapsed progress
        // truncated to int.
        network.send(Envelope.Request
            .newBuilder()
            .setMisc(Messages.Envelope
                .newBuilder()
                .setSample(Messages.Sample.newBuilder()
                    .setTotal(locationSource.getExperiencePerHour())
                    .setCount(locationSource.getEffectiveExperiencePerHour())
                    .setMin(locationSource.getElapsedPlaytime())
                    .setMax(locationSource.getElapsedTime())
                    .setAverage((int)locationSource.getElapsedProgress())
                )
            ).build()
        );
    }
    
    PeriodicPositionReporter(ResourceTracker locationSource, TimedClient network, Clock clock) {
        this.locationSource = locationSource;
        this.network = network;
        this.clock = clock;
        this.lastReportTime = clock.getWallClockMillis();
    }
    
}
