/*
 * Callback that, when invoked, sets the payment authorization view model's UI state to Failed and
 * then reloads the stored credit card.
 */
package com.zaldetra.cart.legal.aldavo.payment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.BuildersKt;

import app.payment.state.PaymentState;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AldavoPaymentCreditCardLoader implements Function0 {
    public final AldavoPaymentAuthorizationFragment fragment;

    public AldavoPaymentCreditCardLoader(AldavoPaymentAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AldavoPaymentAuthorizationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AldavoPaymentAuthorizationViewModel viewModel = fragment.getViewModel();
        // Same steps, in the same order, as the Dismissed branch of
        // AldavoPaymentWalletResultHandler. Keep the two in step.
        viewModel.mutableUiState.postValue(PaymentState.Failed.instance);
        // postValue hands the Failed state to the main thread later, so loadCreditCard has already
        // been called by the time observers receive it.
        viewModel.loadCreditCard();
        return Unit.INSTANCE;
    }
}
