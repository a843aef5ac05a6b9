/*
 * View model for the plan screen. It loads a default plan through the tag activation details
 * interactor and publishes it as PlanState LiveData. defaultPlan first resets the state to Empty
 * synchronously, then launches CollectDefaultPlanBlock in the view model scope, handing it this
 * view model.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor;

import kotlinx.coroutines.BuildersKt;

import plan.PlanState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CarBravoLioPlanViewModel extends ViewModel {

    /** @brief Interactor used to access data */
    public final TagActivationDetailsInteractor interactor;

    /** @brief LiveData backing the state, its value changes over time */
    public final MutableLiveData<PlanState> mutableState;

    /** @brief State observed by the UI */
    public final MutableLiveData state;

    public CarBravoLioPlanViewModel(TagActivationDetailsInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");

        this.interactor = interactor;

        MutableLiveData<PlanState> liveData = new MutableLiveData<>();
        this.mutableState = liveData;
        this.state = liveData;
    }

    public final void defaultPlan() {
        // setValue must run on the main thread. Clearing to Empty first means observers stop
        // showing an earlier plan while the new one loads.
        mutableState.setValue(PlanState.Empty.INSTANCE);

        // The androidx viewModelScope is cancelled when this view model is cleared, so the
        // launched collection ends with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectDefaultPlanBlock(this, null));
    }
}
