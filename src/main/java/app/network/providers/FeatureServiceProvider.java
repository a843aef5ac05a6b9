/*
 * One Provider class covers many unrelated bindings. get() switches on providerId and reads
 * dependency and dependencyProvider differently in each branch, building view models, an
 * interactor, a repository, a composite analytics service or HTTP service interfaces. Nothing is
 * checked at construction, so a wrong pairing of id and arguments surfaces only when get() runs,
 * as a ClassCastException from that branch's casts. The static create methods turn an
 * ApiServiceFactory into a typed service and reject a null result. Any id outside 0 to 7 falls to
 * the default branch.
 */
package app.network.providers;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavControllerFinder;

import javax.inject.Provider;


import app.di.modules.CoreProviderFactory;



import app.analytics4.MixpanelService;
import app.analytics4.CompositeAnalyticsService;


import animation.CameraAnimator;

import benefits.SessionStore;

import app.restaurants.remote.RestaurantApi;

import chargestation.api.ChargeStationApi;

import app.sybevel.di.SybeVelComponent;




import repository.ServiceRepository;


import app.analytics3.AnalyticsContract;

import app.loyalty.di.LoyaltyComponentImpl;

import app.loyalty.LoyaltyProviderFactory;

import loyalty.repository.LoyaltyRepository;

import cart.ui.mapper.CartItemMapper;

import app.analytics7.AnalyticsTracker;

import app.remote.api.ConnectedServicesApi;

import app.connectivity.di.ConnectivityInjectorImpl;

import com.zaldetra.cart.connectivity.data.ConnectivityRepositoryImpl;
import com.zaldetra.cart.velmetro.sybevel.map.domain.ElectricChargeStationsInteractor;
import com.zaldetra.cart.velmetro.sybevel.stationlist.ElectricStationViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelStationsListViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeViewModel;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.LicensePlateInteractor;
import com.google.gson.Gson;

import app.cart.network.ApiServiceFactory;
import dagger.internal.Preconditions;

public final class FeatureServiceProvider implements Provider {
    /**
     * Selects the branch in get(). FuelShellComponent passes 3, and the second constructor always
     * sets 4.
     */
    public final int providerId;
    /**
     * Typed Object because its expected type varies by branch: a component's nested provider, a
     * plain Provider, a CoreProviderFactory, or the module handed to a create method.
     */
    public final Object dependency;
    public final Provider dependencyProvider;

    public FeatureServiceProvider(Object dependency, Provider dependencyProvider, int id) {
        this.providerId = id;
        this.dependency = dependency;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * checkNotNullParameter throws if httpManager is null, and checkNotNullFromProvides throws
     * NullPointerException if the created service is null. The other create methods follow the
     * same steps for their own interfaces.
     */
    public static ChargeStationApi createFuelStationApi(Object module, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        ChargeStationApi chargeStationApi = (ChargeStationApi) ApiServiceFactory.createService$default(httpManager,
                ChargeStationApi.class, "https://fuelstation.service.example", null, false, 28);
        Preconditions.checkNotNullFromProvides(chargeStationApi);
        return chargeStationApi;
    }

    public static RestaurantApi createFoodApi(CameraAnimator module, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        RestaurantApi restaurantApi = (RestaurantApi) ApiServiceFactory.createService$default(httpManager,
                RestaurantApi.class, "https://food.service.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(restaurantApi);
        return restaurantApi;
    }

    public static SessionStore createBenefitsApi(Object module, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        SessionStore sessionStore = (SessionStore) ApiServiceFactory.createService$default(httpManager,
                SessionStore.class, "https://benefits.service.example", null, false, 28);
        Preconditions.checkNotNullFromProvides(sessionStore);
        return sessionStore;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // Reads appComponent straight off the nested provider instead of calling get(), so
                // dependency must be exactly that type.
                CartLocationProvider cartLocationProvider = ((SybeVelComponent.LocationProvider) this.dependency).appComponent.getDeviceLocationService();
                ElectricChargeStationsInteractor electricChargeStationsInteractor = (ElectricChargeStationsInteractor) this.dependencyProvider.get();
                return new ElectricStationViewModel(cartLocationProvider, electricChargeStationsInteractor);
            case 1:
                // Case 1: the license plate interactor over the plate service (its only
                // dependency).
                ServiceRepository serviceRepository = (ServiceRepository) this.dependencyProvider.get();
                return new LicensePlateInteractor(serviceRepository);
            case 2:
                AnalyticsContract analyticsContract = ((LoyaltyComponentImpl.AnalyticsProvider) this.dependency).component.getLogService();
                // dependencyProvider must be a LoyaltyProviderFactory here, not just any Provider,
                // or the cast throws.
                LoyaltyRepository loyaltyRepository = (LoyaltyRepository) ((LoyaltyProviderFactory) this.dependencyProvider).get();
                // The mapper and the navigation finder are created fresh on each call rather than
                // taken from the graph.
                CartItemMapper cartItemMapper = new CartItemMapper();
                NavControllerFinder navControllerFinder2 = new NavControllerFinder();
                return new LoyaltyHomeViewModel(analyticsContract, loyaltyRepository, cartItemMapper, navControllerFinder2);
            case 3:
                // Case 3: dependency only needs to be a Provider that yields a
                // CartLocationProvider. FuelShellComponent passes its location-service wrapper
                // here.
                CartLocationProvider locationProvider = (CartLocationProvider) ((javax.inject.Provider) this.dependency).get();
                FuelStationsInteractor fuelStationsInteractor = (FuelStationsInteractor) this.dependencyProvider.get();
                return new FuelStationsListViewModel(locationProvider, fuelStationsInteractor);
            case 4:
                MixpanelService analyticsDispatcher = (MixpanelService) ((javax.inject.Provider) this.dependency).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.dependencyProvider.get();
                // Fails at once if the tracker provider yields null, before the composite is
                // built.
                Intrinsics.checkNotNullParameter(analyticsTracker, "firebaseLogService");
                return new CompositeAnalyticsService(analyticsDispatcher, analyticsTracker);
            case 5:
                // Cases 5 and 6 fetch the HTTP manager from dependencyProvider and delegate to a
                // create method; case 5 also needs dependency to be a CameraAnimator.
                ApiServiceFactory foodHttpManager = (ApiServiceFactory) this.dependencyProvider.get();
                return createFoodApi((CameraAnimator) this.dependency, foodHttpManager);
            case 6:
                ApiServiceFactory benefitsHttpManager = (ApiServiceFactory) this.dependencyProvider.get();
                return createBenefitsApi(this.dependency, benefitsHttpManager);
            case 7:
                ConnectedServicesApi connectedServicesApi = (ConnectedServicesApi) ((CoreProviderFactory) this.dependency).get();
                // Like case 0, this skips get() and reads the Gson from the provider's
                // appComponent.
                Gson gson = ((ConnectivityInjectorImpl.GsonProvider) this.dependencyProvider).appComponent.getGson();
                return new ConnectivityRepositoryImpl(connectedServicesApi, gson);
            default:
                // The default branch covers 8 and any other unmatched id, including negatives;
                // dependencyProvider must be a SybeVelComponent.RepositoryProvider.
                ApiServiceFactory fuelStationHttpManager = ((SybeVelComponent.RepositoryProvider) this.dependencyProvider).appComponent.getHttpManager();
                return createFuelStationApi(this.dependency, fuelStationHttpManager);
        }
    }

    /**
     * Fixes providerId to 4, so get() builds a CompositeAnalyticsService from the two providers;
     * module is not stored.
     */
    public FeatureServiceProvider(Object module, Provider dependency, Provider dependencyProvider) {
        this.providerId = 4;
        this.dependency = dependency;
        this.dependencyProvider = dependencyProvider;
    }
}
