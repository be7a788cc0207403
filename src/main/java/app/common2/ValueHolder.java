/*
 * Mutable box for one value, null until set, with no synchronization.
 */
package app.common2;

public class ValueHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
