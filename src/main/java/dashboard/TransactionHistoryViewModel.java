/*
 * Holds the transaction history screen state for observers, together with the dashboard interactor
 * it was built with. The constructor rejects a null interactor and creates a single LiveData
 * exposed under two fields, which starts with no value until one is set.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.transactionhistory.view.TransactionHistoryState;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;

public final class TransactionHistoryViewModel extends ViewModel {

    public final DashboardInteractor dashboardInteractor;

    public final MutableLiveData<TransactionHistoryState> mutableState;

    public final MutableLiveData<TransactionHistoryState> state;

    public TransactionHistoryViewModel(DashboardInteractor dashboardInteractor) {
        Intrinsics.checkNotNullParameter(dashboardInteractor, "dashboardInteractor");
        this.dashboardInteractor = dashboardInteractor;
        // One MutableLiveData backs both fields, so values posted to mutableState are what observers of state
        // see.
        MutableLiveData<TransactionHistoryState> mutableStateLiveData = new MutableLiveData<>();
        this.mutableState = mutableStateLiveData;
        this.state = mutableStateLiveData;
    }
}
