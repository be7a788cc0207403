/*
 * Callback contract that accepts a single value of type T.
 */
package app.binding;

public interface ValueSetter<T> {
    void setValue(T value);
}
