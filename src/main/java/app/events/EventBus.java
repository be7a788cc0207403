/*
 * Event subscription contract: subscribers register per event type, either on a given executor or
 * on the bus's default.
 */
package app.events;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(Class<T> eventType, Executor executor, Subscriber<? super T> subscriber);
    <T> void subscribeDefault(Class<T> eventType, Subscriber<? super T> subscriber);
}
