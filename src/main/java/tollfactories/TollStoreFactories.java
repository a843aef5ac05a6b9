package tollfactories;

import app.di3.AuthApiProvider;
import javax.inject.Provider;

/**
 * Home graph (app.di.modules.CartComponent): over the toll module, 0 is the route (partner) API and
 * 1 the toll statement service; over SharedPreferences alone it is the toll store
 * (PreferencesStore). The same merged provider as app.di3.AuthApiProvider, which does the work.
 */
public final class TollStoreFactories implements Provider {
    public final Object module;
    public final AuthApiProvider delegate;

    public TollStoreFactories(Object module, Provider apiFactory, int id) {
        this.module = module;
        this.delegate = new AuthApiProvider(null, apiFactory, id);
    }

    public TollStoreFactories(Provider sharedPreferences) {
        this.module = null;
        this.delegate = new AuthApiProvider(sharedPreferences);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
