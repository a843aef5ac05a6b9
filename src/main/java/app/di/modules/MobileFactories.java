package app.di.modules;

import app.cart.network.ApiServiceFactory;
import app.dashboard2.CarDashboardViewModel;
import app.di.providers.OrderingsRepositoryProvider;
import com.zaldetra.cart.mobile.data.repository.LoginValidationRepositoryImpl;
import com.zaldetra.cart.mobile.data.repository.OrderingsRepository;
import com.zaldetra.cart.mobile.ui.ordering.OrderingViewModel;
import javax.inject.Provider;
import providers.Provided;
import toll.bravolio.plan.PlanService;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the login validation repository over the automotive API,
 * 4 the orderings view model, 5 the parking lot query interactor over the route repository (still
 * in pending: built by name), 6 the toll module's plan API, 9 the toll statement (car dashboard)
 * view model, 10 the orderings repository over the orders API, 11 the orderings use case.
 */
public final class MobileFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public MobileFactories(Provider first, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    public MobileFactories(Object module, Provider first, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new LoginValidationRepositoryImpl(Provided.of(this.first));
            case 4:
                return new OrderingViewModel(Provided.of(this.first));
            case 5:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.parkinglot.domain.ParkingLotQueryInteractor",
                        this.first.get());
            case 6:
                return ApiServiceFactory.createService((ApiServiceFactory) this.first.get(), PlanService.class,
                        "https://tag-account.example/", null, false, 28);
            case 9:
                return new CarDashboardViewModel(Provided.of(this.first));
            case 10:
                return new OrderingsRepository(Provided.of(this.first));
            case 11:
                return new OrderingsRepositoryProvider(Provided.of(this.first));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
