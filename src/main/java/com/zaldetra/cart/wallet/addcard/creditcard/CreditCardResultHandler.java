/*
 * Turns the outcome of device profiling into the next step of the add-card flow held by a
 * CreditCardViewModel. An authorized state stores its device fingerprint in the view model's
 * registerCreditCard and then launches GetBraspagAccessTokenAction in the view model's coroutine
 * scope. Each of the four non-authorized states goes to handleError, which launches that same
 * action without storing a fingerprint. The retryOnError and showError flags given at construction
 * reach whichever path runs unchanged.
 */
package com.zaldetra.cart.wallet.addcard.creditcard;

import kotlin.jvm.functions.Function1;

import profiling2.ProfilingState;


import com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreditCardResultHandler implements Function1 {
    public final CreditCardViewModel viewModel;
    public final boolean retryOnError;
    public final boolean showError;

    public CreditCardResultHandler(CreditCardViewModel viewModel, boolean retryOnError, boolean showError) {
        this.viewModel = viewModel;
        this.retryOnError = retryOnError;
        this.showError = showError;
    }

    /**
     * Called with a ProfilingState and always returns Unit. A null argument matches none of the
     * instanceof checks, so it ends in NoWhenBranchMatchedException, as does any state type not
     * listed here.
     */
    @Override
    public final Object invoke(Object obj) {
        ProfilingState state = (ProfilingState) obj;
        boolean isAuthorized = state instanceof ProfilingState.Authorized;
        CreditCardViewModel creditCardViewModel = this.viewModel;
        if (isAuthorized) {
            ProfilingState.Authorized authorized = (ProfilingState.Authorized) state;
            // The fingerprint is written before the token step is launched, so that step sees the
            // updated registerCreditCard.
            creditCardViewModel.registerCreditCard = RegisterCreditCard.copy(creditCardViewModel.registerCreditCard, null, 0, null, authorized.deviceFingerprint, null, null, null, null, null, null, 8323071);
            BuildersKt.launch(ViewModelKt.getViewModelScope(creditCardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GetBraspagAccessTokenAction(creditCardViewModel, this.retryOnError, this.showError).invoke(continuation));
        } else if ((state instanceof ProfilingState.Pending) || (state instanceof ProfilingState.Loading) || (state instanceof ProfilingState.Unauthorized) || (state instanceof ProfilingState.Failure)) {
            creditCardViewModel.handleError(new CreditCardDeviceAuthorizationErrorException(state), this.retryOnError, this.showError);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
