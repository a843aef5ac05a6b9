package app.lorlatia.data;

import cart.garage.CarApi;
import cart.garage.MaintenanceApi;
import cart.garage.RecallApi;
import cart.garage.VehicleModelApi;

import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository;

import di.car.CarApiFactory;
import di.dealer.DealerApiFactory;
import di.maintenance.MaintenanceApiFactory;
import di.recall.RecallApiFactory;
import di.vehiclemodel.VehicleModelApiFactory;

import javax.inject.Provider;

/**
 * Builds a new SchedulingOnlineRepository on every get(), taking each API from its own provider.
 */
public final class LorlaTiaRepositoryFactory implements Provider {
    public final DealerApiFactory dealerApiProvider;
    public final CarApiFactory carApiProvider;
    public final MaintenanceApiFactory maintenanceApiProvider;
    public final VehicleModelApiFactory vehicleModelApiProvider;
    public final RecallApiFactory recallApiProvider;

    public LorlaTiaRepositoryFactory(DealerApiFactory dealerApiProvider, CarApiFactory carApiProvider, MaintenanceApiFactory maintenanceApiProvider, VehicleModelApiFactory vehicleModelApiProvider, RecallApiFactory recallApiProvider) {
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
