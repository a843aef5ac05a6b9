/*
 * Builds a new NearRestaurantsInteractor on every get(), from the restaurants repository and the
 * shopping cart that its two providers return.
 */
package listdata;

import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.food.foodcore.restaurant.domain.NearRestaurantsInteractor;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import providers.InstanceProvider;

public final class RestaurantListDataFactory implements InstanceProvider {
    public final InstanceProvider restaurants;
    public final InstanceProvider cart;

    public RestaurantListDataFactory(Object module, InstanceProvider restaurants, InstanceProvider cart) {
        this.restaurants = restaurants;
        this.cart = cart;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on each call, so whether instances are shared depends on
        // them; a provider wired to another type fails the cast here.
        return new NearRestaurantsInteractor((RestaurantsRepository) this.restaurants.get(), (ShoppingCart) this.cart.get());
    }
}
