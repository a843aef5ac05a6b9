package tollfactories;

import app.di3.BravoLioApiProvider;
import javax.inject.Provider;

/**
 * Home graph (app.di.modules.CartComponent): 0 is the toll module's BravoLio user API (the provider
 * yields an ApiServiceFactory), 1 the food module's onboarding store over the app
 * SharedPreferences. The same merged provider as app.di3.BravoLioApiProvider, which does the work.
 */
public final class TollFactories implements Provider {
    public final Object module;
    public final BravoLioApiProvider delegate;

    public TollFactories(Object module, Provider provider, int id) {
        this.module = module;
        this.delegate = new BravoLioApiProvider(module, provider, id);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
