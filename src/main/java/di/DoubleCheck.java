package di;

import app.di.Preconditions;
import inject.Provider;

/**
 * A {@link Provider} implementation decorator that memoizes the result.
 */
public final class DoubleCheck<T> implements Provider<T> {

    /**
     * Sentinel that marks "not yet computed", so a provider that returns null is still cached
     * after one call.
     */
    private static final Object UNINITIALIZED = new Object();

    /**
     * Volatile so the unlocked reads in get() see the write made inside the lock. It is set to
     * null once the value is cached.
     */
    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * Wrapping is idempotent: passing a DoubleCheck returns that same object, not a second layer.
     */
    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        Preconditions.checkNotNull(provider);
        if (provider instanceof DoubleCheck) {
            /* a DoubleCheck around a DoubleCheck is silly, but we handle it gracefully */
            return (provider);
        }
        return new DoubleCheck<T>(provider);
    }

    @Override
    public T get() {
        // The first read is done without the lock, so calls after initialization never
        // synchronize.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have filled the instance
                // between the unlocked check and entering the lock.
                result = instance;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so if this provider calls get() again on the same
                    // thread, that inner call may already have stored an instance by the time this
                    // returns.
                    result = provider.get();
                    instance = checkReentry(instance, result);
                    /* Null out the reference to the provider. We are never going to need it again,
                     * so we can make it eligible for GC. */
                    // 清空对提供程序的引用。我们再也不需要它了，所以我们可以让它符合GC的条件。
                    provider = null;
                }
            }
        }
        @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
        T typedResult = (T) result;
        return typedResult;
    }

    /**
     * Throws if the provider was invoked recursively and returned a different result;
     * otherwise returns {@code newInstance}.
     */
    public static Object checkReentry(Object instance, Object newInstance) {
        // A recursive call that stored the same object is accepted. Only a different object makes
        // this throw.
        if (instance != UNINITIALIZED && instance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + instance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
