/*
 * Declares a generic contract for objects that produce a text description.
 */
package api.labels;

public interface Labeled<T> {
    String describe();
}
