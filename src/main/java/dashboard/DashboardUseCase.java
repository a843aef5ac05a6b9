package dashboard;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;

/**
 * Used by its caller (app.di.modules.RepositoryProviderFactory, which builds it over the
 * graph's interactor): the toll dashboard use case over the dashboard interactor.
 */
public final class DashboardUseCase {
    public final DashboardInteractor interactor;

    public DashboardUseCase(DashboardInteractor interactor) {
        this.interactor = interactor;
    }
}
