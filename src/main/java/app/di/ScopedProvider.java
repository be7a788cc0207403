/*
 * Wraps a provider so that its first result is cached and returned by every later get. It uses
 * double-checked locking over a volatile field, and a private sentinel object marks the empty
 * state. Wrapping a ScopedProvider returns it unchanged.
 */
package app.di;

import inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
  private static final Object uninitialized = new Object();

  private volatile Provider<T> provider;

  private volatile Object instance = uninitialized;

  private ScopedProvider(Provider<T> delegate) {
    this.provider = delegate;
  }

  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    return new ScopedProvider<T>(delegate);
  }

  public static Object resolve(Object instance, Object other) {
    boolean uninitialized = instance == ScopedProvider.uninitialized;
    if (!uninitialized && instance != other) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + instance
              + " & "
              + other
              + ". This is likely due to a circular dependency.");
    }
    return other;
  }

  @Override
  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  public T get() {
    Object result = instance;
    if (result == uninitialized) {
      synchronized (this) {
        result = instance;
        if (result == uninitialized) {
          result = provider.get();
          // A reentrant get from inside the delegate may already have stored a value, and resolve
          // throws if that value differs from this result.
          instance = resolve(instance, result);
          // Drops the delegate once the value is stored, because later calls never reach it.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
