package vehiclewiring;

import app.cart.network.ApiServiceFactory;

import cart.garage.RecallApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import modules.ApiModule;

/**
 * Used by GarageComponent, its only caller: the garage
 * module's recall (vehicle) service, built on every get() from the HTTP factory the provider
 * supplies. Kind 2 is the only one the component asks for.
 */
public final class VehicleProviders implements Provider {
    public final ApiModule owner;
    public final Provider provider;
    public final int kind;

    public VehicleProviders(ApiModule owner, Provider provider, int kind) {
        this.owner = owner;
        this.provider = provider;
        this.kind = kind;
    }

    public static RecallApi createVehicleApi(ApiModule module, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        RecallApi recallApi = (RecallApi) ApiServiceFactory.createService(httpManager, RecallApi.class, "https://recall-api.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(recallApi);
        return recallApi;
    }

    @Override
    public final Object get() {
        if (kind != 2) {
            throw new AssertionError(kind);
        }
        return createVehicleApi(owner, (ApiServiceFactory) provider.get());
    }
}
