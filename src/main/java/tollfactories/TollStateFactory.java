package tollfactories;

import app.di3.TalneVoUnderstandingProvider;
import javax.inject.Provider;

/**
 * Home graph (app.di.modules.CartComponent): over the toll module and the ApiFactory it is the
 * signup (plate) API, BravoLioPlateApi; over one provider it is the TalneVo understanding view
 * model. The same merged provider as app.di3.TalneVoUnderstandingProvider, which does the work.
 */
public final class TollStateFactory implements Provider {
    public final Object module;
    public final TalneVoUnderstandingProvider delegate;

    public TollStateFactory(Object module, Provider apiFactory) {
        this.module = module;
        this.delegate = new TalneVoUnderstandingProvider(null, apiFactory);
    }

    public TollStateFactory(Provider provider) {
        this.module = null;
        this.delegate = new TalneVoUnderstandingProvider(provider);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
