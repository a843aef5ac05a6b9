package pumpapi;

import app.cart.network.ApiServiceFactory;
import app.remote.api2.VelmetroApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Home graph (app.di.modules.CartComponent), binding 1: the fuel module's pump API (VelmetroApi);
 * the provider yields the ApiServiceFactory.
 */
public final class PumpApiFactory implements cart.lorlatia.VelmetroPumpApiProvider {
    public final int id;
    public final Object module;
    public final Provider apiFactory;

    public PumpApiFactory(Object module, Provider apiFactory, int id) {
        this.id = id;
        this.module = module;
        this.apiFactory = apiFactory;
    }

    /** The fuel module's pump API; apiFactory is the app's ApiServiceFactory. */
    public static VelmetroApi providePumpApi(Object fuelModule, Object apiFactory) {
        ApiServiceFactory httpManager = (ApiServiceFactory) apiFactory;
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        VelmetroApi velmetroApi = (VelmetroApi) ApiServiceFactory.createService(httpManager, VelmetroApi.class,
                "https://fuel-api.example/", null, true, 12);
        Preconditions.checkNotNullFromProvides(velmetroApi);
        return velmetroApi;
    }

    @Override
    public final Object get() {
        if (this.id != 1) {
            throw new IllegalStateException("no binding " + this.id);
        }
        return providePumpApi(this.module, this.apiFactory.get());
    }
}
