/*
 * Flow collector that treats each emitted value as a Success state of the code confirmation view
 * model. It clears the view model's loading flag and then publishes the state. Any other emitted
 * type fails the cast with a ClassCastException.
 */
package com.zaldetra.cart.mobile.ui.profile.code;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ProfileCodeCollector<T> implements FlowCollector {
    public final ProfileCodeConfirmationViewModel viewModel;
    
    public ProfileCodeCollector(ProfileCodeConfirmationViewModel profileCodeConfirmationViewModel) {
        this.viewModel = profileCodeConfirmationViewModel;
    }
    
    @Override
    public final Object emit(Object uiState, Continuation continuation) {
        final ProfileCodeConfirmationViewModel.ProfileCodeConfirmationState.Success profileCodeConfirmationState 
                = (ProfileCodeConfirmationViewModel.ProfileCodeConfirmationState.Success) uiState;
        final ProfileCodeConfirmationViewModel profileCodeConfirmationViewModel = this.viewModel;
        
        // Loading is cleared before the state is set, so it is already off when state observers
        // are notified.
        profileCodeConfirmationViewModel.setLoading(false);
        profileCodeConfirmationViewModel.mutableState.setValue(profileCodeConfirmationState);
        // Returns Unit without suspending, so the emitter continues at once.
        return Unit.INSTANCE;
    }
}
