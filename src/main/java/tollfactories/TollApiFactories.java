package tollfactories;

import app.di3.ServiceApiProvider;
import javax.inject.Provider;

/**
 * API bindings of the home graph (app.di.modules.CartComponent): 0 the toll delivery
 * TagRequestApi, 1 the BravoLio mapping API (both over the toll module), 2 the food module's
 * FoodService (menus). The same merged provider as app.di3.ServiceApiProvider, which does the work;
 * apiFactory must yield an ApiServiceFactory.
 */
public final class TollApiFactories implements Provider {
    public final Object module;
    public final ServiceApiProvider delegate;

    public TollApiFactories(Object module, Provider apiFactory, int id) {
        this.module = module;
        this.delegate = new ServiceApiProvider(module, apiFactory, id);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
