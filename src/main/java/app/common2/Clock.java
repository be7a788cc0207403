/*
 * Exposes the JVM's time zone, monotonic time and wall-clock time through instance methods on one
 * object.
 */
package app.common2;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Clock {
    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    public long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Goes through nanoTime() and truncates: 2,500,000 ns gives 2 ms. Only differences between
     * readings are meaningful.
     */
    public long getMonotonicMillis() {
        return TimeUnit.NANOSECONDS.toMillis(nanoTime());
    }

    public long getWallClockMillis() {
        return System.currentTimeMillis();
    }
}
