package app.di.modules;

import javax.inject.Provider;

import android.content.Context;

import providers.InstanceProvider;
import com.zaldetra.cart.benefits.coupon.data.CouponRepository;
import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.velmetro.sybevel.map.data.SybeVelMapRepository;
import com.zaldetra.cart.login.view.start.StartViewInteractor;
import com.zaldetra.cart.mobile.data.repository.OrderingsRepository;
import com.zaldetra.cart.mobile.data.repository.UserRepository;
import com.zaldetra.cart.mobile.ui.ordering.OrderingViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;
import com.zaldetra.cart.toll.bravolio.parkinglot.domain.ParkingLotInteractor;
import components.FeatureComponent;
import couponapi.CouponApi;
import dashboard.DashboardUseCase;
import dashboardmodule.DashboardSwitchingProvider;
import dealerapi.DealerProductsApi;
import dealermodule.DealerComponent;
import deviceinfo.DeviceInfo;
import sybevel.SybeVelApi;
import flagsmodule.FlagsProvider;
import kotlinsupport.Holder;
import kotlin.jvm.internal.Intrinsics;
import mobileapi.UserServiceApi;
import app.cart.network.ApiServiceFactory;
import orderingapi.OrderingsApi;
import parkingdata.ParkingRemoteSource;
import parkinglot.ParkingLotRepository;
import parking.repository.ParkingRepository;
import paymentapi.CardTokenApi;
import dagger.internal.Preconditions;
import tollapi.TollApi;
import usecase.OrderingsUseCase;

public final class RepositoryProviderFactory implements InstanceProvider {
    public final int caseIndex;
    /**
     * For cases 4 and 11 this is another RepositoryProviderFactory, so the expected index of that
     * inner instance matters.
     */
    public final Provider provider;

    public RepositoryProviderFactory(InstanceProvider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    // Builds the binding selected by caseIndex.
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                {
                    UserServiceApi api = (UserServiceApi) ((ViewModelProviderFactory) provider).get();
                    return new UserRepository(api);
                }
            case 1:
                {
                    // The holder field is read directly and passed to createService. It is not
                    // fetched through get().
                    CartFlagsService service = FlagsProvider.createService((Holder) ((FlagsProvider) provider).holder);
                    return new StartViewInteractor(service);
                }
            case 2:
                {
                    CardTokenApi api = (CardTokenApi) ApiServiceFactory.createService(((FeatureComponent.PaymentScope) provider).component.httpManager(), CardTokenApi.class,
                            "https://transaction.pagador.com.br", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 3:
                {
                    ParkingRemoteSource source = (ParkingRemoteSource) ((javax.inject.Provider) provider).get();
                    return new ParkingRepository(source);
                }
            case 4:
                {
                    // This expects an inner factory built for index 11, which in turn expects one
                    // for index 10. A mismatch anywhere in that chain shows up as
                    // ClassCastException.
                    OrderingsUseCase useCase = (OrderingsUseCase) ((RepositoryProviderFactory) provider).get();
                    return new OrderingViewModel(useCase);
                }
            case 5:
                {
                    ParkingLotRepository repository = (ParkingLotRepository) ((javax.inject.Provider) provider).get();
                    return new ParkingLotInteractor(repository);
                }
            case 6:
                {
                    // The factory comes from the provider's get() and is null-checked under the
                    // name "httpManager" before the service is created.
                    ApiServiceFactory httpManager = (ApiServiceFactory) provider.get();
                    Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                    TollApi api = (TollApi) ApiServiceFactory.createService(httpManager, TollApi.class,
                            "https://mkt-prod-toll.commercial.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 7:
                {
                    // The Context is read from the field of a ViewModelFactory2 built for index 1,
                    // and a null value fails under the name "applicationContext".
                    Context applicationContext = (Context) ((ViewModelFactory2) provider).provider;
                    Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
                    return new DeviceInfo(applicationContext);
                }
            case 8:
                {
                    CouponApi api = (CouponApi) ((javax.inject.Provider) provider).get();
                    return new CouponRepository(api);
                }
            case 9:
                {
                    DashboardInteractor interactor = (DashboardInteractor) ((DashboardSwitchingProvider) provider)
                            .get();
                    return new DashboardUseCase(interactor);
                }
            case 10:
                {
                    OrderingsApi api = (OrderingsApi) ((javax.inject.Provider) provider).get();
                    return new OrderingsRepository(api);
                }
            case 11:
                {
                    OrderingsRepository repository = (OrderingsRepository) ((RepositoryProviderFactory) provider).get();
                    return new OrderingsUseCase(repository);
                }
            case 12:
                {
                    DealerProductsApi api = (DealerProductsApi) ApiServiceFactory.createService(((DealerComponent.NetworkScope) provider).component.httpManager(), DealerProductsApi.class,
                            "https://mkt-prod-products-services.commercial.backend.example", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            // Covers index 13 and every other unmatched value.
            default:
                {
                    SybeVelApi api = (SybeVelApi) ((javax.inject.Provider) provider).get();
                    return new SybeVelMapRepository(api);
                }
        }
    }

    /**
     * The owner argument is ignored, and only argument order differs from the other constructor.
     */
    public RepositoryProviderFactory(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
