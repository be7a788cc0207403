package app.events;

/**
 * Receives the events of one type that an {@link EventBus} subscription delivers.
 */
public interface Subscriber<T> {
}
