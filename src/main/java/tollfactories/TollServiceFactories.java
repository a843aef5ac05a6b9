package tollfactories;

import app.di3.FoodApiProvider;
import javax.inject.Provider;

/**
 * Home graph (app.di.modules.CartComponent): 0 is the toll module's address API
 * (RegistrationService), 1 the food module's menu catalog API (CategoryApi). The same merged
 * provider as app.di3.FoodApiProvider, which does the work; apiFactory must yield an
 * ApiServiceFactory.
 */
public final class TollServiceFactories implements Provider {
    public final Object module;
    public final FoodApiProvider delegate;

    public TollServiceFactories(Object module, Provider apiFactory, int id) {
        this.module = module;
        this.delegate = new FoodApiProvider(module, apiFactory, id);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
