package provision;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Used by app.di.modules.CartComponent, whose car chain it
 * scopes: a provider that builds its value once (thread-safe double check) and hands the same
 * instance on every later get().
 */
public final class ScopedProviders {

    private ScopedProviders() {
    }

    public static <T> Provider<T> cache(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
