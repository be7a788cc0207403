/*
 * Keeps the most recent durations in a fixed-size ring buffer together with a running sum, so the
 * total over that window can be read without rescanning.
 */
package app.ui;

public class DurationTracker {
    private final LongRingBuffer counter;
    private long accumulated;

    public DurationTracker(int counterSize) {
        counter = new LongRingBuffer(counterSize);
        reset();
    }

    public int getCount() {
        return counter.size();
    }

    public long getNewest() {
        return counter.peekLast();
    }

    public long getOldest() {
        return counter.peekFirst();
    }

    public long getAccumulated() {
        return accumulated;
    }

    public void addDuration(long duration) {
        // the oldest value drops out of the running sum once the buffer is full
        if (counter.isFull()) {
            // With capacity 3 holding 5, 7 and 9 (sum 21), adding 4 gives 21 - 5 + 4 = 20.
            accumulated -= counter.peekFirst();
        }
        counter.enqueue(duration);
        accumulated += duration;
    }

    public void reset() {
        counter.reset();
        accumulated = 0;
    }
}
