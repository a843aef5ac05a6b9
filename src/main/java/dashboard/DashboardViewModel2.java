package dashboard;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dashboard.state.DashboardState;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;

public final class DashboardViewModel2 extends ViewModel {

    public final DashboardInteractor dashboardInteractor;

    public final MutableLiveData<DashboardState> mutableState;

    public final MutableLiveData state;

    public DashboardViewModel2(DashboardInteractor dashboardInteractor) {
        Intrinsics.checkNotNullParameter(dashboardInteractor, "dashboardInteractor");
        this.dashboardInteractor = dashboardInteractor;
        // One B_2 backs both fields, so values posted to mutableState are what observers of state
        // see.
        MutableLiveData<DashboardState> mutableStateLiveData = new MutableLiveData<>();
        this.mutableState = mutableStateLiveData;
        this.state = mutableStateLiveData;
    }
}
