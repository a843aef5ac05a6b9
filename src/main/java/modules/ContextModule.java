package modules;

import android.content.Context;

import javax.inject.Provider;

/**
 * Used by its caller (onboarding.DependencyProvider, which
 * reads the context straight from {@link #source}): the module holding the application context.
 */
public final class ContextModule implements Provider {
    public final Context source;

    public ContextModule(Context source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source;
    }
}
