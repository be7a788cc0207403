/*
 * A time and an index pair; the index starts at -1 and the time at 0 until set.
 */
package app.model;

public class TimeMark {
    private long time;
    private int index = -1;

    public long getTime() {
        return time;
    }

    public int getIndex() {
        return index;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
