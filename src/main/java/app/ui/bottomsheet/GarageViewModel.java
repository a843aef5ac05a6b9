/*
 * View model that holds a GarageInteractor and a single-event live stream of car registration
 * actions.
 */
package app.ui.bottomsheet;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import carregistration.action.CarRegistrationAction;

import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;

public final class GarageViewModel extends ViewModel {
    public final GarageInteractor garageInteractor;
    public final SingleEventLiveData<CarRegistrationAction> mutableState;
    public final SingleEventLiveData state;

    public GarageViewModel(GarageInteractor garageInteractor) {
        Intrinsics.checkNotNullParameter(garageInteractor, "garageInteractor");
        this.garageInteractor = garageInteractor;
        this.mutableState = new SingleEventLiveData<>();
        // state is the same object as mutableState, only raw-typed, so observers of state receive
        // exactly the actions posted to mutableState.
        this.state = this.mutableState;
    }
}
