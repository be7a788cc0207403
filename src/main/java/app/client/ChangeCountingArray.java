/*
 * An Array of protobuf messages that bumps a private counter once per clear, add or addAll call,
 * however many elements that call adds.
 */
package app.client;

import com.badlogic.gdx.utils.Array;

public class ChangeCountingArray<T extends com.google.protobuf.Message> extends Array<T> {
    private long modCount;

    @Override
    public void clear() {
        super.clear();
        modCount++;
    }

    @Override
    public void add(T value) {
        super.add(value);
        modCount++;
    }

    @Override
    public void addAll(T... array) {
        super.addAll(array);
        modCount++;
    }
}
