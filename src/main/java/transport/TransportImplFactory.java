/*
 * Provider-backed factory for TransportImpl. get takes one value from each of the five providers
 * and builds a new transport, so every call also runs the initializer again through the
 * constructor. create wraps the constructor, and newInstance builds a transport directly from
 * values without providers.
 */
package transport;

import di.ScopedProvider;
import scheduling.Dispatcher;
import persistence.EventStore;
import persistence.Initializer;
import timing.Clock;
import inject.Provider;

public final class TransportImplFactory implements ScopedProvider<TransportImpl> {
  /**
   * Both clock providers have the type Provider<Clock>, so the compiler cannot catch the wall and
   * monotonic providers being swapped. Keep the order wall, then monotonic, here, in create and in
   * newInstance.
   */
  private final Provider<Clock> wallClockProvider;

  private final Provider<Clock> monotonicClockProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<Initializer> initializerProvider;

  public TransportImplFactory(
      Provider<Clock> wallClockProvider,
      Provider<Clock> monotonicClockProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<Initializer> initializerProvider) {
    this.wallClockProvider = wallClockProvider;
    this.monotonicClockProvider = monotonicClockProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public TransportImpl get() {
    // The providers are queried in parameter order, wall clock first and initializer last.
    return newInstance(
        wallClockProvider.get(),
        monotonicClockProvider.get(),
        dispatcherProvider.get(),
        eventStoreProvider.get(),
        initializerProvider.get());
  }

  public static TransportImplFactory create(
      Provider<Clock> wallClockProvider,
      Provider<Clock> monotonicClockProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<Initializer> initializerProvider) {
    return new TransportImplFactory(
        wallClockProvider,
        monotonicClockProvider,
        dispatcherProvider,
        eventStoreProvider,
        initializerProvider);
  }

  public static TransportImpl newInstance(
      Clock wallClock,
      Clock monotonicClock,
      Dispatcher dispatcher,
      EventStore eventStore,
      Initializer initializer) {
    return new TransportImpl(
        wallClock, monotonicClock, dispatcher, eventStore, initializer);
  }
}
