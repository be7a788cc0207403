/*
 * Supplies a value of type T on demand through get.
 */
package app.client;

public interface ValueProvider<T> {
   T get();
}
