/*
 * Tracks an effect from the moment it is constructed, measuring elapsed wall-clock time through a
 * Clock. Each effect detail may carry a duration in milliseconds. Remaining time, the summed value
 * of running details and completion are each recomputed from the clock on every call. No state
 * changes after construction.
 */
package app.gameplay;

import java.util.concurrent.TimeUnit;

import app.cache.proto.EffectsProto;
import app.common2.Clock;

public class CountdownTimer {

    private final long startTime;
    private final EffectsProto.Effect session;
    private final Clock clock;

    public CountdownTimer(EffectsProto.Effect effectInfo) {
        // Uses a new Clock; the two-argument constructor lets a caller supply a different clock.
        this(effectInfo, new Clock());
    }

    public int getElapsedSeconds() {
        // Truncates toward zero: 2,999 ms elapsed reads as 2 seconds.
        return (int) TimeUnit.MILLISECONDS.toSeconds(this.clock.getWallClockMillis() - this.startTime);
    }

    public EffectsProto.Effect getSession() {
        return this.session;
    }

    public int getTypeNumber() {
        return this.session.getType().getNumber();
    }

    /**
     * Reports the longest remaining detail, rounded up to whole seconds. With details of 5,000 and
     * 12,000 ms at 4,100 ms elapsed, 7,900 ms remain, which gives 8. Details without a duration
     * are ignored.
     */
    public int getRemainingSeconds() {
        var currentTime = this.clock.getWallClockMillis();
        var elapsed = currentTime - this.startTime;

        // Starting at 0 keeps expired details, whose difference is negative, from giving a
        // negative result; so does having no timed details.
        var totalTimeLeft = 0L;
        for (var i = 0; i < this.session.getDetailsCount(); i++) {
            var detail = this.session.getDetails(i);
            if (detail.hasDurationMilliseconds())
                totalTimeLeft = Math.max(totalTimeLeft, detail.getDurationMilliseconds() - elapsed);
        }

        return (int) Math.ceil(totalTimeLeft / 1000f);
    }

    public EffectsProto.Effect.Type getType() {
        return this.session.getType();
    }

    public int getTotalValue() {
        var currentTime = this.clock.getWallClockMillis();
        var elapsed = currentTime - this.startTime;

        var total = 0;
        for (var i = 0; i < this.session.getDetailsCount(); i++) {
            var detail = this.session.getDetails(i);
            // Details without a duration always count. A timed detail still counts at exactly its
            // duration: a 5,000 ms detail adds its value at 5,000 ms elapsed and stops at 5,001.
            if (!detail.hasDurationMilliseconds() || detail.getDurationMilliseconds() >= elapsed)
                total += detail.getValue();
        }
        return total;
    }

    public boolean isComplete() {
        var currentTime = this.clock.getWallClockMillis();
        var elapsed = currentTime - this.startTime;

        for (var i = 0; i < this.session.getDetailsCount(); i++) {
            var detail = this.session.getDetails(i);
            // Uses strict greater-than, so a detail is finished at exactly its duration. Any
            // untimed detail keeps the timer incomplete for good, and an effect with no details is
            // complete at once.
            if (!detail.hasDurationMilliseconds() || detail.getDurationMilliseconds() > elapsed)
                return false;
        }

        return true;
    }

    public CountdownTimer(EffectsProto.Effect v, Clock clock) {
        this.session = v;
        // The start time comes from the supplied clock, so every later reading is made against the
        // same clock.
        this.startTime = clock.getWallClockMillis();
        this.clock = clock;
    }
}
