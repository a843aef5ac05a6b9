/*
 * Builds a RestaurantListViewModel on each get() from a location provider, a nearby-restaurants
 * interactor, a flags service and an analytics contract, each pulled from its own injected
 * InstanceProvider.
 */
package restaurant.list;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.food.foodcore.restaurant.domain.NearRestaurantsInteractor;
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantListViewModel;
import com.zaldetra.cart.location.CartLocationProvider;

import providers.InstanceProvider;

/**
 * Creates a [RestaurantListViewModel] from its dependencies.
 */
public final class RestaurantListViewModelProvider implements InstanceProvider {
    public final InstanceProvider locationProvider;
    public final InstanceProvider interactorProvider;
    public final InstanceProvider flagsProvider;
    public final InstanceProvider analyticsProvider;

    public RestaurantListViewModelProvider(InstanceProvider locationProvider, InstanceProvider interactorProvider,
            InstanceProvider flagsProvider, InstanceProvider analyticsProvider) {
        this.locationProvider = locationProvider;
        this.interactorProvider = interactorProvider;
        this.flagsProvider = flagsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Results are cast to concrete types, so a provider wired to the wrong type fails with
        // ClassCastException only when get() runs.
        CartLocationProvider location = (CartLocationProvider) locationProvider.get();
        NearRestaurantsInteractor interactor = (NearRestaurantsInteractor) interactorProvider.get();
        CartFlagsService service = (CartFlagsService) flagsProvider.get();
        AnalyticsContract analytics = (AnalyticsContract) analyticsProvider.get();
        return new RestaurantListViewModel(location, interactor, service, analytics);
    }
}
