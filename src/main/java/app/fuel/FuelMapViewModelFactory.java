/*
 * Builds a new FuelMapViewModel on every get() call by pulling one instance from each of its four
 * providers and passing them to the constructor. The providers are raw javax.inject types, so each
 * result is cast. A provider that returns the wrong type fails with ClassCastException when get()
 * runs, not at construction.
 */
package app.fuel;

import javax.inject.Provider;

import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor;

import com.zaldetra.cart.location.CartLocationProvider;

import user3.UserRepository2;

public final class FuelMapViewModelFactory implements Provider {
    public final Provider deviceLocationService;
    public final Provider fuelInteractor;
    public final Provider nearestFuelStationInteractor;
    public final Provider userRepository;

    public FuelMapViewModelFactory(Provider userRepository, Provider deviceLocationService, Provider nearestFuelStationInteractor, Provider fuelInteractor) {
        this.userRepository = userRepository;
        this.deviceLocationService = deviceLocationService;
        this.nearestFuelStationInteractor = nearestFuelStationInteractor;
        this.fuelInteractor = fuelInteractor;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor parameter order; whether each returns a shared or a
        // fresh object is up to that provider.
        UserRepository2 userRepository = (UserRepository2) this.userRepository.get();
        CartLocationProvider deviceLocationService = (CartLocationProvider) this.deviceLocationService.get();
        FuelStationsInteractor nearestFuelStationInteractor = (FuelStationsInteractor) this.nearestFuelStationInteractor.get();
        FuelInteractor fuelInteractor = (FuelInteractor) this.fuelInteractor.get();
        return new FuelMapViewModel(userRepository, deviceLocationService, nearestFuelStationInteractor, fuelInteractor);
    }
}
