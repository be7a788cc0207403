/*
 * Reports whether a press lands within 500 ms of the last mark(), reading time from a Clock that
 * the package-private constructor lets callers supply.
 */
package hotkeys;

import app.common2.Clock;

import java.util.concurrent.TimeUnit;

public class DoubleTapTimer {
    final static long DOUBLE_TAP_NANOS = TimeUnit.MILLISECONDS.toNanos(500);

    private long lastTime;
    private final Clock clock;

    public DoubleTapTimer() {
        this(new Clock());
    }

    public void mark() {
        lastTime = clock.nanoTime();
    }

    public boolean isDoubleTap(boolean ignore) {
        // With ignore set, no time is read and the press never counts as a double tap.
        if (ignore) return false;
        long now = clock.nanoTime();
        return now - lastTime < DOUBLE_TAP_NANOS;
    }

    DoubleTapTimer(Clock clock) {
        this.clock = clock;
    }
}
