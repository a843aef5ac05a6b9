package addressfactories;

import app.cart.network.ApiServiceFactory;
import bravolio.BravolioUserService;
import javax.inject.Provider;
import jobs.DependencyInjector;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 2 is the toll module's BravolioUserService, made with the
 * process's root graph ApiServiceFactory (the call passes no api factory).
 */
public final class AddressFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public AddressFactories(int id, Object module) {
        this.id = id;
        this.module = module;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 2:
                return ApiServiceFactory.createService(DependencyInjector.appInjector.httpManager(), BravolioUserService.class,
                        "https://tag-account.example/", null, false, 28);
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
