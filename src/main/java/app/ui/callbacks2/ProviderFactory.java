/*
 * Builds view models, services, an HTTP interceptor and API clients from a dependency and a
 * provider, choosing the product by an integer type fixed at construction. get() switches on that
 * type, casts both inputs to the classes the branch expects, and builds a new object from their
 * results; types 6 and the default delegate to the static API helpers. The three-argument
 * constructor fixes type 7 for the fraud-check service.
 */
package app.ui.callbacks2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import providers.InstanceProvider;
import animation.CameraAnimator;

import app.analytics2.AnalyticsListener;
import app.analytics3.AnalyticsContract;
import app.cart.http.CartInterceptor;
import app.cart.network.ApiServiceFactory;
import app.cart.ui.ServiceProviderFactory;
import app.di.modules.ViewModelFactory2;
import app.di.modules.ViewModelProviderFactory;
import app.garage.service.GarageCarService;
import app.garage.service.GarageRepositoryProvider;
import app.loyalty.LoyaltyProviderFactory;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.network.providers.FeatureServiceProvider;
import app.remote.api.StoresApi;
import app.scope.ScopeProvider;
import app.toggle2.AppFlags;
import app.validation.licenseplate.LicensePlateChecker;
import app.validation.licenseplate.LicensePlateCheckerFactory;
import app.aldavo.di.SwitchingProvider;
import cart.garage.VehicleModelApi;
import garage.injection.GarageComponent;
import garage2.CarDetailsDataFactory;
import license.plate.LicensePlateValidationUseCase;
import license.plate.LicensePlateValidationUseCaseProvider;
import profiling.CybersourceWrapper;
import profiling.ThreatMetrixProfiler;
import app.ui.dispatch.DependencyProvider;
import restaurant.orders.RestaurantOrdersApi;
import session.SessionRepository;
import user3.UserRepository2;
import com.zaldetra.cart.connectivity.domain.ConnectivityInteractorImpl;
import com.zaldetra.cart.garage.details.CarDetailsViewModel;
import com.zaldetra.cart.garage.register.RegisterNewVehicleViewModel;
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;
import com.zaldetra.cart.legal.aldavo.payment.PaymentManager;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel;
import com.zaldetra.cart.purchase.payment.CyberSourceService;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableViewModel;
import dagger.internal.Preconditions;

public final class ProviderFactory implements InstanceProvider {
    /**
     * Branch selector from 0 to 8; every other value falls to the vehicle model API.
     */
    public final int type;
    /**
     * Usually a provider, but for 6 and the default it is the CameraAnimator passed to the
     * helpers.
     */
    public final Object dependency;
    public final javax.inject.Provider provider;

    public ProviderFactory(Object dependency, javax.inject.Provider provider, int type) {
        this.type = type;
        this.dependency = dependency;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // The license plate checker comes from its dedicated factory cast from provider.
                return new AldavoLicensePlateViewModel((GarageInteractor) ((javax.inject.Provider) this.dependency).get(), (LicensePlateChecker) ((LicensePlateCheckerFactory) this.provider).get());
            case 1:
                // Two different SwitchingProvider classes supply the payment manager and the
                // analytics listener.
                return new AldavoPaymentAuthorizationViewModel((PaymentManager) ((onboarding2.SwitchingProvider) this.dependency).get(), (AnalyticsListener) ((SwitchingProvider) this.provider).get());
            case 2:
                // A new CarDetailsDataFactory is made per view model; analytics are read through
                // the dependency's app component.
                return new CarDetailsViewModel(((GarageComponent.FeatureProvider) this.dependency).appComponent.analyticsContract(), new CarDetailsDataFactory(), (GarageCarService) ((GarageRepositoryProvider) this.provider).get());
            case 3:
                return new RegisterNewVehicleViewModel((LicensePlateValidationUseCase) ((LicensePlateValidationUseCaseProvider) this.dependency).get(), (GarageCarService) ((GarageRepositoryProvider) this.provider).get());
            case 4:
                return new TagAvailableViewModel((UserRepository2) ((InstanceProvider) this.dependency).get(), (SessionRepository) ((ServiceProviderFactory) this.provider).get());
            case 5:
                // Analytics from the dependency and flags straight from the provider feed the
                // interceptor.
                return new CartInterceptor((AnalyticsContract) ((DependencyProvider) this.dependency).get(), (AppFlags) this.provider.get());
            case 6:
                return provideFoodService((CameraAnimator) this.dependency, (ApiServiceFactory) this.provider.get());
            case 7:
                // Reads the provider field of the ViewModelFactory2 directly as the application
                // context.
                Context context = (Context) ((ViewModelFactory2) this.dependency).provider;
                CybersourceWrapper wrapper = (CybersourceWrapper) ((LoyaltyProviderFactory) this.provider).get();
                // A fresh profiler is created for each service.
                ThreatMetrixProfiler threatMetrixProfiler = new ThreatMetrixProfiler();
                // The null check comes after the wrapper is fetched, so a null context still
                // triggers that fetch.
                Intrinsics.checkNotNullParameter(context, "applicationContext");
                return new CyberSourceService(context, wrapper, threatMetrixProfiler);
            case 8:
                return new ConnectivityInteractorImpl((StoresApi) ((ViewModelProviderFactory) this.dependency).get(), (com.zaldetra.cart.connectivity.data.ConnectivityRepositoryImpl) ((FeatureServiceProvider) this.provider).get());
            // Catches 9 and every other value, negative ones included.
            default:
                return provideMvsService((CameraAnimator) this.dependency, ((LorlaTiaInjectorImpl.EnvironmentProvider) this.provider).appComponent.httpManager());
        }
    }

    /**
     * Fixes type 7, so get() always builds the fraud-check service from these two inputs.
     */
    public ProviderFactory(CameraAnimator cameraAnimator, ViewModelFactory2 applicationContextProvider, LoyaltyProviderFactory cybersourceWrapperFactory) {
        this.type = 7;
        this.dependency = applicationContextProvider;
        this.provider = cybersourceWrapperFactory;
    }

    /**
     * Throws if the manager is null or createService returns null.
     */
    public static VehicleModelApi provideMvsService(CameraAnimator cameraAnimator, ApiServiceFactory apiServiceFactory) {
        Intrinsics.checkNotNullParameter(apiServiceFactory, "httpManager");
        VehicleModelApi vehicleModelApi = (VehicleModelApi) ApiServiceFactory.createService(apiServiceFactory, VehicleModelApi.class, "https://api-two.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(vehicleModelApi);
        return vehicleModelApi;
    }

    /**
     * Same pattern as provideMvsService, but it creates the restaurant orders API at its own base
     * address.
     */
    public static RestaurantOrdersApi provideFoodService(CameraAnimator cameraAnimator, ApiServiceFactory apiServiceFactory) {
        Intrinsics.checkNotNullParameter(apiServiceFactory, "httpManager");
        RestaurantOrdersApi restaurantOrdersApi = (RestaurantOrdersApi) ApiServiceFactory.createService(apiServiceFactory, RestaurantOrdersApi.class, "https://api-one.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(restaurantOrdersApi);
        return restaurantOrdersApi;
    }
}
