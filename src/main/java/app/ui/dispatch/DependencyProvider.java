/*
 * Supplies dependency-graph objects through one javax.inject.Provider whose get() picks a recipe
 * by index. Most recipes read two inputs, one through source and one through factory, and
 * construct a view model, analytics service or location service from them. Three recipes instead
 * pass source to a static helper that creates an API client via ApiServiceFactory.createService.
 * Nothing is cached in this class, so each get() call queries its inputs again. The types in
 * source and factory must match the index, or get() fails with ClassCastException.
 */
package app.ui.dispatch;

import android.content.Context;
import android.location.LocationListener;

import javax.inject.Provider;

import app.di.modules.CartComponent;
import app.di.modules.own.CommonUtils2;
import app.di.modules.ServiceFactory;
import app.di.modules.RepositoryProviderFactory;
import app.di.modules.ViewModelFactory2;
import app.cart.network.ApiServiceFactory;
import animation.CameraAnimator;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.FragmentNavigation;

import wallet.CartRepository;

import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import app.analytics4.CompositeAnalyticsService;
import app.analytics4.MixpanelService;
import app.analytics7.AnalyticsTracker;
import app.analytics.car.CarScreenTracker;
import app.api2.TokenService;
import app.di2.PumpCodeRepositoryFactory;
import app.di3.TollApiProvider;
import app.lorlatia.data.DealerRadiusApi;
import app.tags.network.TagApi;
import app.velmetro.supply.SupplyVelmetroApi;
import mobileapi.UserServiceApi;
import app.garage.register.FlagStore;

import addcard.di.CartServiceProvider;



import user3.UserRepository2;

import toll.bravolio.plan.PlanService;

import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.settings.AldavoComponent;
import app.ui.callbacks2.ProviderFactory;
import app.navigation.api.FeatureHolder;
import app.connectivity.di.ConnectivityInjectorImpl;

import com.zaldetra.cart.connectivity.lp.ConnectivityInfoViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.product.CarVenueProductsViewModel;
import com.zaldetra.cart.location.CartDeviceLocationService;
import com.zaldetra.cart.lorlatia.data.SchedulerRepository;
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor;
import com.zaldetra.cart.lorlatia.host.HostViewModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceViewModel;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.data.BravoLioPlansRemoteService;
import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailViewModel;
import dagger.internal.Preconditions;

public final class DependencyProvider implements Provider {
    /**
     * Chooses the recipe in get(); every index outside 0 to 12 uses the default
     * SuccessFailViewModel recipe.
     */
    public final int index;
    /**
     * First input: a plain Provider, a more specific factory class, or, for indexes 1, 11 and 12,
     * an object passed straight to a helper.
     */
    public final Object source;
    /**
     * Second input, queried with get() in every recipe; cases 0 and 9 first cast it to a narrower
     * provider type.
     */
    public final Provider factory;

    /**
     * Parameter order differs from the other constructor: here the index comes last, there it
     * comes first.
     */
    public DependencyProvider(Object source, Provider factory, int index) {
        this.index = index;
        this.source = source;
        this.factory = factory;
    }

    /**
     * The first provider becomes source, so a recipe reached through this constructor sees source
     * as a Provider.
     */
    public DependencyProvider(int i, Provider provider, Object obj, Provider aVar) {
        this.index = i;
        this.source = provider;
        this.factory = aVar;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                AnalyticsContract f = (AnalyticsContract) ((Provider) this.source).get();
                com.zaldetra.cart.connectivity.domain.ConnectivityInteractor holder = (com.zaldetra.cart.connectivity.domain.ConnectivityInteractor) ((ProviderFactory) factory).get();
                return new ConnectivityInfoViewModel(f, holder);
            case 1:
                ApiServiceFactory httpManager = (ApiServiceFactory) factory.get();
                return provideUserServiceApi((CommonUtils2) source, httpManager);
            case 2:
                TokenService tokenService = (TokenService) ((CartServiceProvider) source).get();
                ShoppingCart shoppingCart = (ShoppingCart) factory.get();
                return new CarVenueProductsViewModel(tokenService, shoppingCart);
            case 3:
                FlagStore flagStore = (FlagStore) ((Provider) source).get();
                UserRepository2 userRepository = (UserRepository2) factory.get();
                return new HostViewModel(flagStore, userRepository);
            case 4:
                Context context = (Context) ((Provider) source).get();
                AnalyticsService service = (AnalyticsService) factory.get();
                return new CarScreenTracker(context, service);
            case 5:
                AnalyticsContract analyticsContract = (AnalyticsContract) ((Provider) source).get();
                UserRepository2 userRepository2 = (UserRepository2) factory.get();
                // The constructor order is the reverse of the fetch order: the repository from
                // factory goes first and the analytics contract from source second.
                return new CarUserInfoRegisterViewModel(userRepository2, analyticsContract);
            case 6:
                MixpanelService mixpanelService = (MixpanelService) ((Provider) this.source).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.factory.get();
                return new CompositeAnalyticsService(mixpanelService, analyticsTracker);
            case 7:
                SchedulerRepository schedulerRepository = (SchedulerRepository) ((Provider) source).get();
                userdata.UserRepository userRepository3 = (userdata.UserRepository) factory.get();
                // As in case 5, the repository fetched from factory is passed first and the one
                // from source second.
                return new SchedulingServiceViewModel(userRepository3, schedulerRepository);
            case 8:
                SchedulingOnlineInteractor schedulingOnlineInteractor = (SchedulingOnlineInteractor) ((ServiceFactory) source).get();
                AnalyticsContract analyticsContract2 = (AnalyticsContract) factory.get();
                return new SchedulingCarServicesViewModel(schedulingOnlineInteractor, analyticsContract2);
            case 9:
                PlanService planService = (PlanService) ((RepositoryProviderFactory) source).get();
                TagApi tagApi = (TagApi) ((TollApiProvider) factory).get();
                return new BravoLioPlansRemoteService(planService, tagApi);
            case 10:
                // Case 10 does not call get() on source; it reads the provider field of
                // ViewModelFactory2 and uses that object directly as the application Context. Both
                // inputs are then null-checked, so a missing one fails here rather than inside the
                // location service.
                Context applicationContext = (Context) ((ViewModelFactory2) source).provider;
                LocationListener locationListener = (LocationListener) factory.get();
                Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
                Intrinsics.checkNotNullParameter(locationListener, "locationListener");
                return new CartDeviceLocationService(applicationContext, locationListener);
            case 11:
                ApiServiceFactory apiServiceFactory = (ApiServiceFactory) factory.get();
                return providePaymentSecurityApi((FragmentNavigation) source, apiServiceFactory);
            case 12:
                ApiServiceFactory apiServiceFactory2 = (ApiServiceFactory) factory.get();
                return providePointsOfInterestApi((CameraAnimator) source, apiServiceFactory2);
            default:
                // Index 13 and every other unlisted index build a SuccessFailViewModel, with
                // source expected to be a PumpCodeRepositoryFactory.
                SupplyVelmetroApi supplyVelmetroApi = (SupplyVelmetroApi) ((PumpCodeRepositoryFactory) source).get();
                AnalyticsContract f2 = (AnalyticsContract) factory.get();
                return new SuccessFailViewModel(supplyVelmetroApi, f2);
        }
    }

    public static DealerRadiusApi providePointsOfInterestApi(CameraAnimator repositoryComponent, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        // The client comes from the shared ApiServiceFactory; checkNotNullFromProvides then turns
        // a null result into a NullPointerException here, so callers of this helper never receive
        // null.
        DealerRadiusApi api = (DealerRadiusApi) ApiServiceFactory.createService(httpManager, DealerRadiusApi.class, "https://poi-api.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    public static UserServiceApi provideUserServiceApi(CommonUtils2 repositoryComponent, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        // Follows the same steps as the other two helpers, except that its final createService
        // argument is 24 rather than 28.
        UserServiceApi api = (UserServiceApi) ApiServiceFactory.createService(httpManager, UserServiceApi.class, "https://accounts-api.example/", null, false, 24);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    public static CartRepository providePaymentSecurityApi(FragmentNavigation repositoryComponent, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        CartRepository api = (CartRepository) ApiServiceFactory.createService(httpManager, CartRepository.class, "https://checkout-api.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
