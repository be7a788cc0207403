/*
 * Produces periodic ping messages that carry a smoothed latency, the current libGDX frames per
 * second and a session id. buildReport returns null while the reporter is disabled or until 10
 * seconds of wall-clock time have passed since the last report, and it restarts that timer
 * whenever it emits. updateLatency measures the time since the last report and folds it into the
 * smoothed value.
 */
package app.patch;

import com.badlogic.gdx.Gdx;

import app.common2.Clock;
import app.protocol.ChannelProto;
import transport.Envelope;

public class FpsReporter {
    private final Clock clock;
    private long sessionId;
    private long lastReport;
    private long smoothedLatency;
    private boolean enabled;

    public FpsReporter() {
        this(new Clock());
    }

    public FpsReporter(final Clock clock) {
        this.clock = clock;
        // Starting the timer here means the first report comes at least 10 seconds after
        // construction.
        this.lastReport = clock.getWallClockMillis();
        this.enabled = true;
    }

    public long getSmoothedLatency() {
        return smoothedLatency;
    }

    public Envelope buildReport() {
        if (!enabled) {
            return null;
        }

        final long now = clock.getWallClockMillis();

        // Callers must handle a null result, which means no ping is due yet.
        if (now - lastReport < 10_000) {
            return null;
        }

        final ChannelProto.Request ping = ChannelProto.Request.newBuilder()
            .setPing(ChannelProto.Request.Ping.newBuilder()
                .setFirstLong(smoothedLatency)
                .setIntValue(Gdx.graphics.getFramesPerSecond())
                .setSecondLong(sessionId))
            .build();

        this.lastReport = now;

        return new Envelope(ping, 0);
    }

    public void updateLatency() {
        final long now = clock.getWallClockMillis();

        final long elapsed = now - lastReport;

        // Example: smoothed 200 and elapsed 400 give (400+200)/2=300, and min(400,300) keeps 300.
        // Elapsed 100 gives min(100,150)=100. A stored 0 takes the elapsed value directly.
        final long smoothed = (elapsed + smoothedLatency) / 2;
        smoothedLatency = smoothedLatency != 0 ? Math.min(elapsed, smoothed) : elapsed;
    }

    public void setSessionId(final long sessionId) {
        this.sessionId = sessionId;
    }
}
