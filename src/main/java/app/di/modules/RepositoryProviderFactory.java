/*
 * Maps caseIndex to one of fourteen builders covering user, ordering, parking, dashboard, coupon,
 * charge station and device info bindings. Several cases read from sibling factories through the
 * held provider. Case 4 calls a RepositoryProviderFactory expected at case 11, which in turn calls
 * one expected at case 10, so the ordering view model is assembled through a three-level chain of
 * this same class. The API client cases build through ApiServiceFactory.createService and reject a
 * null result; the other cases cast the provider and wrap its product.
 */
package app.di.modules;

import javax.inject.Provider;

import android.content.Context;

import providers.InstanceProvider;
import com.zaldetra.cart.benefits.coupon.data.CouponInfoRepository;
import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.velmetro.sybevel.map.data.ElectricChargeStationsRepository;
import com.zaldetra.cart.login.view.start.SocialLoginStartViewModel;
import com.zaldetra.cart.mobile.data.repository.OrderingsRepository;
import com.zaldetra.cart.mobile.data.repository.UserRepository;
import com.zaldetra.cart.mobile.ui.ordering.OrderingViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;
import com.zaldetra.cart.toll.bravolio.parkinglot.domain.ParkingLotQueryInteractor;
import components.FeatureComponent;
import api.CouponsApi;
import dashboard.DashboardUseCase;
import com.zaldetra.cart.toll.bravolio.map.data.BravoLioParkingRepositoryImpl;
import app.lorlatia.data.PelvizoApi;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import deviceinfo.DeviceInfo;
import chargestation.api.ChargeStationApi;
import onboarding2.SwitchingProvider;
import bindings.FeatureFlagsModule;
import kotlin.jvm.internal.Intrinsics;
import mobileapi.UserServiceApi;
import app.cart.network.ApiServiceFactory;
import restaurant.orders.RestaurantOrdersApi;
import parking.search.ParkingApi;
import location.DeviceLocationSource;
import paymentapi.CardTokenApi;
import dagger.internal.Preconditions;
import tollapi.TollApi;
import app.di.providers.OrderingsRepositoryProvider;

public final class RepositoryProviderFactory implements InstanceProvider {
    public final int caseIndex;
    public final Provider provider;

    /**
     * Accepts a sibling factory, which is how the nested chains of cases 4 and 11 are wired.
     */
    public RepositoryProviderFactory(InstanceProvider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    /** The same, over a plain provider (the EV component's FeatureServiceProvider). */
    public RepositoryProviderFactory(Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    // Builds the binding selected by caseIndex.
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                {
                    // Expects a ViewModelProviderFactory at case 0, the case that creates the
                    // UserServiceApi.
                    UserServiceApi api = (UserServiceApi) ((ViewModelProviderFactory) provider).get();
                    return new UserRepository(api);
                }
            case 1:
                {
                    // No get() call here: the SwitchingProvider's dependency field is cast to the
                    // feature flags module, and SwitchingProvider builds the flags service from
                    // it.
                    CartFlagsService service = SwitchingProvider.createCartFlagsService((FeatureFlagsModule) ((SwitchingProvider) provider).dependency);
                    return new SocialLoginStartViewModel(service);
                }
            case 2:
                {
                    // The payment scope's component supplies the HTTP manager for the card token
                    // client, and a null client is rejected below.
                    CardTokenApi api = (CardTokenApi) ApiServiceFactory.createService(((FeatureComponent.PaymentScope) provider).component.httpManager(), CardTokenApi.class,
                            "https://transaction.pagador.com.br", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 3:
                {
                    ParkingApi source = (ParkingApi) ((javax.inject.Provider) provider).get();
                    return new BravoLioParkingRepositoryImpl(source);
                }
            case 4:
                {
                    // The provider must be a RepositoryProviderFactory at case 11, which wraps the
                    // repository produced by case 10.
                    OrderingsRepositoryProvider useCase = (OrderingsRepositoryProvider) ((RepositoryProviderFactory) provider).get();
                    return new OrderingViewModel(useCase);
                }
            case 5:
                {
                    DeviceLocationSource repository = (DeviceLocationSource) ((javax.inject.Provider) provider).get();
                    return new ParkingLotQueryInteractor(repository);
                }
            case 6:
                {
                    // The HTTP manager comes straight from the provider, not from a component.
                    ApiServiceFactory httpManager = (ApiServiceFactory) provider.get();
                    Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                    // The toll service on the toll backend: the plans (PlanService, which the plans
                    // remote service reads).
                    toll.bravolio.plan.PlanService api = (toll.bravolio.plan.PlanService) ApiServiceFactory.createService(httpManager, toll.bravolio.plan.PlanService.class,
                            "https://mkt-prod-toll.commercial.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 7:
                {
                    // Reads the ViewModelFactory2's provider field directly instead of calling
                    // get(), so the Context is obtained whatever index that factory holds; its
                    // case 1 returns the same field.
                    Context applicationContext = (Context) ((ViewModelFactory2) provider).provider;
                    // Rejects a null context before DeviceInfo.component receives it.
                    Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
                    return DeviceInfo.component(applicationContext);
                }
            case 8:
                {
                    CouponsApi api = (CouponsApi) ((javax.inject.Provider) provider).get();
                    return new CouponInfoRepository(api);
                }
            case 9:
                {
                    DashboardInteractor interactor = (DashboardInteractor) ((javax.inject.Provider) provider)
                            .get();
                    return new DashboardUseCase(interactor);
                }
            case 10:
                {
                    RestaurantOrdersApi api = (RestaurantOrdersApi) ((javax.inject.Provider) provider).get();
                    return new OrderingsRepository(api);
                }
            case 11:
                {
                    // A RepositoryProviderFactory at case 10 supplies this repository.
                    OrderingsRepository repository = (OrderingsRepository) ((RepositoryProviderFactory) provider).get();
                    return new OrderingsRepositoryProvider(repository);
                }
            case 12:
                {
                    // Uses the environment provider's appComponent; CoreProviderFactory's default
                    // and ViewModelFactory2 case 7 both consume this PelvizoApi.
                    PelvizoApi api = (PelvizoApi) ApiServiceFactory.createService(((LorlaTiaInjectorImpl.EnvironmentProvider) provider).appComponent.httpManager(), PelvizoApi.class,
                            "https://mkt-prod-products-services.commercial.backend.example", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            default:
                {
                    // Every index other than 0 to 12 ends here and builds the charge stations
                    // repository.
                    ChargeStationApi api = (ChargeStationApi) ((javax.inject.Provider) provider).get();
                    return new ElectricChargeStationsRepository(api);
                }
        }
    }

    public RepositoryProviderFactory(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
