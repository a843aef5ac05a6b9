package tolldashboard;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * The toll dashboard view model of the home graph (app.di.modules.CartComponent): the dashboard use
 * case, the flags service, the tag (plans) use case, the user repository and the toll store.
 */
public final class TollDashboardViewModelFactory implements Provider {
    public final Provider dashboardUseCase;
    public final Provider flags;
    public final Provider tagUseCase;
    public final Provider userRepository;
    public final Provider tollStore;

    public TollDashboardViewModelFactory(Provider dashboardUseCase, Provider flags, Provider tagUseCase,
            Provider userRepository, Provider tollStore) {
        this.dashboardUseCase = dashboardUseCase;
        this.flags = flags;
        this.tagUseCase = tagUseCase;
        this.userRepository = userRepository;
        this.tollStore = tollStore;
    }

    @Override
    public final Object get() {
        return new DashboardViewModel(Provided.of(this.dashboardUseCase), Provided.of(this.flags),
                Provided.<com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.BravoLioPlansInteractor>of(this.tagUseCase), Provided.of(this.userRepository), Provided.of(this.tollStore));
    }
}
