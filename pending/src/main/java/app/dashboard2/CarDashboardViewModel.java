package app.dashboard2;

import Fq.i_2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.P;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;

import dashboard.state.DashboardState;

/**
 * View model for the car dashboard. It needs a non-null DashboardInteractor.
 */
public final class CarDashboardViewModel extends P {

    public final DashboardInteractor dashboardInteractor;

    public final B_2<DashboardState>
            dashboardState;

    public final B_2<DashboardState> dashboardStateLiveData;

    public CarDashboardViewModel(DashboardInteractor dashboardInteractor) {
        super();
        i_2.f(dashboardInteractor, "dashboardInteractor");
        this.dashboardInteractor = dashboardInteractor;
        this.dashboardState = new B_2<>();
        // Both fields point to one B_2 instance, so updates through either name are seen by both.
        this.dashboardStateLiveData = dashboardState;
    }

}
