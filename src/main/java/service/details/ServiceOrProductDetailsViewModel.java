/*
 * View model that holds a user repository, a connectivity interactor and an analytics service,
 * each null-checked at construction, plus a SingleEventLiveData of LoadState values.
 */
package service.details;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;
import com.zaldetra.cart.lorlatia.domain.ConnectivityInteractorImpl;
import app.ui.SingleEventLiveData;
import loadstate.LoadState;
import user3.UserRepository2;

import androidx.lifecycle.ViewModel;

public final class ServiceOrProductDetailsViewModel extends ViewModel {
    public final UserRepository2 userRepository;
    public final ConnectivityInteractorImpl interactor;
    public final AnalyticsContract logService;
    public final SingleEventLiveData<LoadState> mutableState;
    public final SingleEventLiveData<LoadState> state;

    public ServiceOrProductDetailsViewModel(UserRepository2 userRepository, ConnectivityInteractorImpl interactor, AnalyticsContract logService) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.userRepository = userRepository;
        this.interactor = interactor;
        this.logService = logService;
        this.mutableState = new SingleEventLiveData<>();
        // state and mutableState refer to the same SingleEventLiveData object, so a value set on
        // mutableState is what observers of state receive.
        this.state = this.mutableState;
    }
}
