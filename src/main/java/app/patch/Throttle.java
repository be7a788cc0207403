/*
 * Paces keep-alive messages and tracks inactivity using nanosecond time from a Clock. maybeRequest
 * returns a keep-alive envelope once more than the minimum interval has passed since the last
 * send, and otherwise returns null. Both maybeRequest and a direct markSent call restart that
 * interval. markActive records activity, and isIdle reports true once more than the idle limit has
 * passed since then.
 */
package app.patch;

import java.util.concurrent.TimeUnit;

import app.common2.Clock;
import app.protocol.ChannelProto;
import transport.Envelope;

public class Throttle {
    private static final long minIntervalNanos = TimeUnit.SECONDS.toNanos(3);
    private static final long idleLimitNanos = TimeUnit.SECONDS.toNanos(6);

    private final Clock clock;
    private final long minInterval;
    private final long idleLimit;

    private long lastSent;
    private long lastActive;

    public Throttle() {
        this(
            new Clock(),
            minIntervalNanos,
            idleLimitNanos);
    }

    /**
     * Takes the clock and both limits in nanoseconds. Both timers start at construction, so
     * nothing is due or idle right away.
     */
    Throttle(
        final Clock clock,
        final long minInterval,
        final long idleLimit) {
        this.clock = clock;
        this.minInterval = minInterval;
        this.idleLimit = idleLimit;
        this.lastSent = clock.nanoTime();
        this.lastActive = clock.nanoTime();
    }

    public boolean isIdle() {
        final long now = clock.nanoTime();
        return now - lastActive > idleLimit;
    }

    /**
     * One immutable keep-alive message is shared by every envelope that maybeRequest returns.
     */
    private static final ChannelProto.Request pingRequest =
        ChannelProto.Request.newBuilder().setKeepAlive(
            ChannelProto.Request.KeepAlive.getDefaultInstance()).build();

    public Envelope maybeRequest() {
        final long now = clock.nanoTime();
        // The comparison is strict. With the default 3-second interval, exactly 3 seconds after
        // the last send still returns null.
        if (now - lastSent > minInterval) {
            markSent();
            return new Envelope(pingRequest, 0);
        }
        return null;
    }

    public void markActive() {
        lastActive = clock.nanoTime();
    }

    public void markSent() {
        lastSent = clock.nanoTime();
    }
}
