package com.zaldetra.cart.legal.aldavo.payment;

import functions.Function0;

import runtime.Intrinsics;


import kotlinx.coroutines.BuildersKt;

import app.payment.state.PaymentState;

import core.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * No-argument callback that sets the payment UI state to Failed and then launches a credit card
 * reload.
 */
public final class AldavoPaymentCreditCardLoader implements Function0 {
    public final AldavoPaymentAuthorizationFragment fragment;

    public AldavoPaymentCreditCardLoader(AldavoPaymentAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        AldavoPaymentAuthorizationFragment fragment = this.fragment;
        Intrinsics.f(fragment, "this$0");
        AldavoPaymentAuthorizationViewModel viewModel = fragment.getViewModel();
        // Same steps, in the same order, as the Dismissed branch of
        // AldavoPaymentWalletResultHandler. Keep the two in step.
        viewModel.mutableUiState.j(PaymentState.Failed.INSTANCE);
        BuildersKt.a(ViewModelKt.getViewModelScope(viewModel), null, null, new AldavoPaymentAuthorizationViewModel$loadCreditCard$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
