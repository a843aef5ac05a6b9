/*
 * Wraps a provider so that the first non-null result is cached and later calls return it without
 * calling the delegate.
 */
package inject;

import javax.inject.Provider;

/** Dagger's DoubleCheck.provider: a provider that builds its value once, on the first get(). */
public final class Providers {
    private Providers() {
    }

    public static <T> Provider<T> memoize(Provider<T> delegate) {
        return new Provider<T>() {
            // Volatile, so a thread that reads a non-null instance sees it fully built.
            private volatile T instance;

            @Override
            public T get() {
                T result = instance;
                // The unlocked read skips locking once the value is set, and the second read under
                // the lock stops two threads from both calling the delegate.
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            result = delegate.get();
                            // A null from the delegate is not cached, so the next get() calls the
                            // delegate again.
                            instance = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
