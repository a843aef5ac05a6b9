package tollfactories;

import app.di3.TollApiProvider;
import javax.inject.Provider;

/**
 * The toll module's account, portability and vehicle APIs of the home graph
 * (app.di.modules.CartComponent): 0 gives TagApi, 1 PortabilityApi, 2 CarApi. The same merged
 * provider as app.di3.TollApiProvider (BravoLioComponent's), so it hands the work to it; apiFactory
 * must yield an ApiServiceFactory.
 */
public final class TollRepositoryFactories implements Provider {
    public final Object module;
    public final TollApiProvider delegate;

    public TollRepositoryFactories(Object module, Provider apiFactory, int id) {
        this.module = module;
        this.delegate = new TollApiProvider(null, apiFactory, id);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
