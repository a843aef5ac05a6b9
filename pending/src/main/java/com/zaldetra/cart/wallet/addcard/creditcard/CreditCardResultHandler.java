package com.zaldetra.cart.wallet.addcard.creditcard;

import Eq.l_2;

import Qd.ProfilingState;

import ak.o_2;

import com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard;

import kotlin.NoWhenBranchMatchedException;

import sq.e_2;

public final class CreditCardResultHandler implements l_2 {
    public final CreditCardViewModel viewModel;
    public final boolean retryOnError;
    public final boolean showError;

    public CreditCardResultHandler(CreditCardViewModel viewModel, boolean retryOnError, boolean showError) {
        this.viewModel = viewModel;
        this.retryOnError = retryOnError;
        this.showError = showError;
    }

    @Override
    public final Object i(Object obj) {
        ProfilingState state = (ProfilingState) obj;
        boolean isAuthorized = state instanceof ProfilingState.Authorized;
        CreditCardViewModel creditCardViewModel = this.viewModel;
        if (isAuthorized) {
            ProfilingState.Authorized authorized = (ProfilingState.Authorized) state;
            creditCardViewModel.registerCreditCard = RegisterCreditCard.copy(creditCardViewModel.registerCreditCard, null, 0, null, authorized.deviceFingerprint, null, null, null, null, null, null, 8323071);
            kotlinx.coroutines.b_2.a(o_2.p(creditCardViewModel), null, null, new CreditCardViewModel$getBraspagAccessToken$1(creditCardViewModel, this.retryOnError, this.showError, null), 3);
        } else if ((state instanceof ProfilingState.Pending) || (state instanceof ProfilingState.Loading) || (state instanceof ProfilingState.Unauthorized) || (state instanceof ProfilingState.Failure)) {
            creditCardViewModel.handleError(new CreditCardDeviceAuthorizationErrorException(state), this.retryOnError, this.showError);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return e_2.a;
    }
}
