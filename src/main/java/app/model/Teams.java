/*
 * Both leaders start at 0 and are only ever replaced as a pair by set, never one at a time.
 */
package app.model;

/** The markers (by creation time) that lead the first and second team of a fight; 0 = none. */
public class Teams {
    private long first;
    private long second;

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    public void set(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
