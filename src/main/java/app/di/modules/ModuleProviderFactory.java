package app.di.modules;

import app.cart.network.ApiServiceFactory;

import benefits.api.BenefitsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used by BenefitsInjectorImpl, which builds it over the
 * component's HTTP manager with kind 13 and hands it to CoreProviderFactory case 14 (the benefits
 * repository). The module argument is ignored. Each get() builds a new benefits API.
 */
public final class ModuleProviderFactory implements Provider {
    public final Provider httpManagerProvider;
    public final int kind;

    public ModuleProviderFactory(Object module, Provider httpManagerProvider, int kind) {
        this.httpManagerProvider = httpManagerProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ApiServiceFactory httpManager = (ApiServiceFactory) this.httpManagerProvider.get();
        BenefitsApi api = (BenefitsApi) ApiServiceFactory.createService(httpManager, BenefitsApi.class, "https://mkt-prod-benefits.backend.example", null, false, 28);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
