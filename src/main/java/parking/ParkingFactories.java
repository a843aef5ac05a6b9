/*
 * Turns the ApiServiceFactory that its provider yields into a ParkingApi service each time get()
 * runs. The id is fixed at construction and must be 3.
 */
package parking;

import app.cart.network.ApiServiceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import parking.search.ParkingApi;

/**
 * Home graph (app.di.modules.CartComponent), binding 3: the toll module's parking API; the
 * provider yields the ApiServiceFactory.
 */
public final class ParkingFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider apiFactory;

    public ParkingFactories(Object module, Provider apiFactory, int id) {
        this.id = id;
        this.module = module;
        this.apiFactory = apiFactory;
    }

    @Override
    public final Object get() {
        // Any other id throws before the provider is read, so a misrouted binding never builds a
        // service.
        if (this.id != 3) {
            throw new IllegalStateException("no binding " + this.id);
        }
        ApiServiceFactory httpManager = (ApiServiceFactory) this.apiFactory.get();
        // Throws on a null factory before createService$default can receive it.
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        ParkingApi parkingApi = (ParkingApi) ApiServiceFactory.createService$default(httpManager, ParkingApi.class,
                "https://mkt-prod-bravolio.commercial.example/", null, false, 28);
        // Dagger's provides contract rejects null, so a missing service fails here instead of
        // later at a call site.
        Preconditions.checkNotNullFromProvides(parkingApi);
        return parkingApi;
    }
}
