package restaurant.list;

import app.analytics3.AnalyticsContract;

import binding.ViewFinder;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.food.foodcore.restaurant.domain.NearRestaurantsInteractor;
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantListViewModel;
import com.zaldetra.cart.location.CartLocationProvider;

import viewmodelfactory.ViewModelProviderFactory;

import onboarding2.SwitchingProvider;

import inject.InstanceProvider;

/**
 * Creates a [RestaurantListViewModel] from its dependencies.
 */
public final class RestaurantListViewModelProvider implements InstanceProvider {
    /**
     * The dependencies are resolved lazily in get(), never in the constructor.
     */
    public final InstanceProvider locationProvider;
    public final ViewModelProviderFactory interactorProvider;
    public final SwitchingProvider flagsProvider;
    public final InstanceProvider analyticsProvider;

    public RestaurantListViewModelProvider(InstanceProvider locationProvider, ViewModelProviderFactory interactorProvider,
            SwitchingProvider flagsProvider, InstanceProvider analyticsProvider) {
        this.locationProvider = locationProvider;
        this.interactorProvider = interactorProvider;
        this.flagsProvider = flagsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        CartLocationProvider location = (CartLocationProvider) locationProvider.get();
        NearRestaurantsInteractor interactor = (NearRestaurantsInteractor) interactorProvider.get();
        // The flags service does not come from get(). It is built by a static factory from the
        // provider's component, which must be a ViewFinder.
        CartFlagsService service = SwitchingProvider.provideCartFlagsService((ViewFinder) flagsProvider.component);
        AnalyticsContract analytics = (AnalyticsContract) analyticsProvider.get();
        return new RestaurantListViewModel(location, interactor, service, analytics);
    }
}
