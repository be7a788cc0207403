package di;

import inject.Provider;

/**
 * A marker interface that labels a {@link Provider} as a scoped binding.
 */
public interface ScopedProvider<T> extends Provider<T> {
}
