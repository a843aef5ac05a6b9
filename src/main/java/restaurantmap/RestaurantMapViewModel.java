/*
 * Holds the device location provider for the restaurant map screen's view model, and rejects a
 * null constructor argument before any field is set.
 */
package restaurantmap;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.location.CartLocationProvider;

public final class RestaurantMapViewModel extends ViewModel {
    /**
     * The one dependency this view model keeps, exposed as a public final field.
     */
    public final CartLocationProvider deviceLocationService;

    public RestaurantMapViewModel(CartLocationProvider deviceLocationService, RestaurantsRepository restaurantsRepository) {
        // Each check throws and names the parameter, so a null argument fails here and the
        // constructor stops.
        Intrinsics.checkNotNullParameter(deviceLocationService, "deviceLocationService");
        Intrinsics.checkNotNullParameter(restaurantsRepository, "restaurantsRepository");
        this.deviceLocationService = deviceLocationService;
        // Holders are created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
