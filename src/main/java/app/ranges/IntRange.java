/*
 * Both ends count: new IntRange(1, 3) contains 1 and 3 but not 4, and a start above the end
 * contains nothing.
 */
package app.ranges;

/**
 * Closed range of ints, from start to endInclusive.
 */
public final class IntRange {
    private final int start;
    private final int endInclusive;

    public IntRange(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(int value) {
        return start <= value && value <= endInclusive;
    }
}
