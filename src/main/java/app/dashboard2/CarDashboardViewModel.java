/*
 * A ViewModel that holds the dashboard interactor and a MutableLiveData of DashboardState. The
 * live data is created with no value, so observers see nothing until something sets it.
 */
package app.dashboard2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;

import dashboard.state.DashboardState;

public final class CarDashboardViewModel extends ViewModel {

    public final DashboardInteractor dashboardInteractor;

    public final MutableLiveData<DashboardState>
            dashboardState;

    public final MutableLiveData<DashboardState> dashboardStateLiveData;

    public CarDashboardViewModel(DashboardInteractor dashboardInteractor) {
        super();
        // A null interactor throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(dashboardInteractor, "dashboardInteractor");
        this.dashboardInteractor = dashboardInteractor;
        this.dashboardState = new MutableLiveData<>();
        // Both fields point to one MutableLiveData instance, so updates through either name are seen by both.
        this.dashboardStateLiveData = dashboardState;
    }

}
