package restaurantmap;

import androidx.lifecycle.ViewModel;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.location.CartLocationProvider;

/**
 * The restaurant map's view model: the device location and the restaurants source.
 */
public final class RestaurantMapViewModel extends ViewModel {
    public final CartLocationProvider locationService;
    public final RestaurantsRepository restaurantsRepository;

    public RestaurantMapViewModel(CartLocationProvider locationService, RestaurantsRepository restaurantsRepository) {
        this.locationService = locationService;
        this.restaurantsRepository = restaurantsRepository;
    }
}
