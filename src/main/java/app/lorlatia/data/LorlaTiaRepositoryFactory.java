package app.lorlatia.data;

import cart.garage.CarApi;
import cart.garage.MaintenanceApi;
import cart.garage.RecallApi;
import cart.garage.VehicleModelApi;

import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository;


import javax.inject.Provider;

/**
 * Builds a new SchedulingOnlineRepository on every get(), taking each API from its own provider
 * (the injector hands in its shared API providers, each a Provider of one API).
 */
public final class LorlaTiaRepositoryFactory implements Provider {
    public final Provider dealerApiProvider;
    public final Provider carApiProvider;
    public final Provider maintenanceApiProvider;
    public final Provider vehicleModelApiProvider;
    public final Provider recallApiProvider;

    public LorlaTiaRepositoryFactory(Provider dealerApiProvider, Provider carApiProvider, Provider maintenanceApiProvider, Provider vehicleModelApiProvider, Provider recallApiProvider) {
        this.dealerApiProvider = dealerApiProvider;
        this.carApiProvider = carApiProvider;
        this.maintenanceApiProvider = maintenanceApiProvider;
        this.vehicleModelApiProvider = vehicleModelApiProvider;
        this.recallApiProvider = recallApiProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each provider returns Object, so each cast throws ClassCastException if a provider
        // yields another type. The argument order must match the repository's constructor.
        return new SchedulingOnlineRepository((DealerApi) this.dealerApiProvider.get(), (CarApi) this.carApiProvider.get(), (MaintenanceApi) this.maintenanceApiProvider.get(), (VehicleModelApi) this.vehicleModelApiProvider.get(), (RecallApi) this.recallApiProvider.get());
    }
}
