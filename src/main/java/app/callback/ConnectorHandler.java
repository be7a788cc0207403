/*
 * Declares a resolve step that maps a typed Listener to its Response type.
 */
package app.callback;

public interface ConnectorHandler {
    <E extends Response> E resolve(Listener<E> listener);

    interface Listener<E extends Response> {
    }

    interface Response extends ConnectorHandler {
    }
}
