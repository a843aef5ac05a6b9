package providers;

import javax.inject.Provider;

/**
 * Reads a javax.inject.Provider as the type the receiving parameter declares. The R8-merged
 * providers of the home graph (app.di.modules.CartComponent) hold their dependencies as raw
 * Providers; what each one yields is fixed by the binding int, and a provider of the wrong kind
 * fails with ClassCastException where its value is handed on.
 */
public final class Provided {
    private Provided() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Provider<?> provider) {
        return (T) provider.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Object provider) {
        return (T) ((Provider<?>) provider).get();
    }
}
