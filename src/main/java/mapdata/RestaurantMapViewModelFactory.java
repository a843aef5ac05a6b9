/*
 * Builds a new RestaurantMapViewModel on each get(). The location provider and restaurants
 * repository are fetched from their providers at that moment and cast, so a provider of another
 * type fails with ClassCastException here.
 */
package mapdata;

import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.location.CartLocationProvider;
import providers.InstanceProvider;
import restaurantmap.RestaurantMapViewModel;

public final class RestaurantMapViewModelFactory implements InstanceProvider {
    public final InstanceProvider location;
    public final InstanceProvider restaurants;

    public RestaurantMapViewModelFactory(InstanceProvider location, InstanceProvider restaurants, int kind) {
        this.location = location;
        this.restaurants = restaurants;
    }

    @Override
    public final Object get() {
        return new RestaurantMapViewModel((CartLocationProvider) this.location.get(), (RestaurantsRepository) this.restaurants.get());
    }
}
