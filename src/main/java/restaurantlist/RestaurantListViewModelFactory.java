package restaurantlist;

import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantListViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * The restaurant list view model of the home graph (app.di.modules.CartComponent): the location
 * provider, the near-restaurants interactor, the flags service and analytics (as food's
 * restaurant.list.RestaurantListViewModelProvider builds it).
 */
public final class RestaurantListViewModelFactory implements Provider {
    public final Provider location;
    public final Provider interactor;
    public final Provider flags;
    public final Provider analytics;

    public RestaurantListViewModelFactory(Provider location, Provider interactor, Provider flags, Provider analytics) {
        this.location = location;
        this.interactor = interactor;
        this.flags = flags;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        return new RestaurantListViewModel(Provided.of(this.location), Provided.of(this.interactor),
                Provided.of(this.flags), Provided.of(this.analytics));
    }
}
