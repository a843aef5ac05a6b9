package app.fuel;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor;

import com.zaldetra.cart.location.CartLocationProvider;

import kotlin.jvm.internal.Intrinsics;

import user3.UserRepository2;

/**
 * ViewModel da tela de mapa de abastecimento.
 *
 * @param userRepository           Repositório para dados do usuário.
 * @param deviceLocationService    Serviço de localização do dispositivo.
 * @param nearestFuelStationInteractor Interactor de postos de combustível mais próximos.
 * @param fuelInteractor           Interactor de combustível.
 */
public final class FuelMapViewModel extends ViewModel {
    public final CartLocationProvider deviceLocationService;
    public final UserRepository2 userRepository;

    /**
     * Only the user repository and the location provider are stored. The two interactors are
     * null-checked but not kept.
     */
    public FuelMapViewModel(
            UserRepository2 userRepository,
            CartLocationProvider deviceLocationService,
            FuelStationsInteractor nearestFuelStationInteractor,
            FuelInteractor fuelInteractor
    ) {
        // All four arguments are checked before any field is assigned, so a null fails
        // construction before anything is set.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(deviceLocationService, "deviceLocationService");
        Intrinsics.checkNotNullParameter(nearestFuelStationInteractor, "nearestFuelStationInteractor");
        Intrinsics.checkNotNullParameter(fuelInteractor, "fuelInteractor");
        this.userRepository = userRepository;
        this.deviceLocationService = deviceLocationService;
        new SingleEventLiveData<>();
    }
}
