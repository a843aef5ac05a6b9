package app.restaurants;

import Fq.Intrinsics;

import androidx.lifecycle.B_2;
import androidx.lifecycle.P;

import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.location.CartLocationProvider;

/**
 * Keeps only the device location provider.
 */
public final class RestaurantViewModel extends P {
    public final CartLocationProvider deviceLocationService;

    public RestaurantViewModel(CartLocationProvider deviceLocationService, RestaurantsRepository restaurantsRepository) {
        // Both arguments are checked before any field is set, so a null fails construction.
        Intrinsics.f(deviceLocationService, "deviceLocationService");
        Intrinsics.f(restaurantsRepository, "restaurantsRepository");
        this.deviceLocationService = deviceLocationService;
        // Holders are created but not kept
        new B_2<>();
        new B_2<>();
        new B_2<>();
        new B_2<>();
        new B_2<>();
    }
}
