/*
 * Builds a RestaurantsRepository over the RestaurantApi that its provider yields, creating a new
 * repository on each get().
 */
package restaurantdata;

import app.restaurants.remote.RestaurantApi;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import providers.InstanceProvider;

public final class RestaurantsRepositoryFactory implements InstanceProvider {
    public final InstanceProvider api;

    public RestaurantsRepositoryFactory(int kind, InstanceProvider api) {
        this.api = api;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the provider yields anything other than a
        // RestaurantApi.
        return new RestaurantsRepository((RestaurantApi) this.api.get());
    }
}
