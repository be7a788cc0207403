/*
 * Counter whose stored value stays in 0 to 3, so it never overflows.
 */
package app.assets2;

public class RotatingCounter {
    private int index;

    // cycles 1, 2, 3, 0, ...
    public int next() {
        return index = (index + 1) % 4;
    }
}
