/*
 * Handles the result of the wallet flow for the payment authorization screen, acting only through
 * the fragment's view model. A credit card update first applies the returned card to the payment
 * manager, then either submits the payment or only updates the card. A dismissal sets the UI state
 * to Failed and reloads the stored card.
 */
package com.zaldetra.cart.legal.aldavo.payment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;

import app.payment.state.PaymentState;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AldavoPaymentWalletResultHandler implements Function1<WalletFlowManager.WalletFlowResult, Unit> {
    public final AldavoPaymentAuthorizationFragment fragment;

    public AldavoPaymentWalletResultHandler(AldavoPaymentAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(WalletFlowManager.WalletFlowResult walletFlowResult) {
        AldavoPaymentAuthorizationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null result fails here, before any branch runs.
        Intrinsics.checkNotNullParameter(walletFlowResult, "$this$WalletFlowManager");
        if (walletFlowResult instanceof WalletFlowManager.WalletFlowResult.CreditCardUpdate) {
            WalletFlowManager.WalletFlowResult.CreditCardUpdate creditCardUpdate = (WalletFlowManager.WalletFlowResult.CreditCardUpdate) walletFlowResult;
            boolean b = creditCardUpdate.continuePayment;
            RegisteredCreditCard creditCard = creditCardUpdate.creditCard;
            // continuePayment chooses the follow-up: true calls submit and false calls
            // updateCreditCard. In both cases the card is applied first, so the follow-up call
            // runs only after the payment manager holds the new card.
            if (b) {
                AldavoPaymentAuthorizationViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(creditCard, "creditCard");
                viewModel.paymentManager.applyRegisteredCreditCard(creditCard);
                viewModel.submit();
            } else {
                AldavoPaymentAuthorizationViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(creditCard, "creditCard");
                viewModel.paymentManager.applyRegisteredCreditCard(creditCard);
                viewModel.updateCreditCard();
            }
        } else {
            // Only CreditCardUpdate and Dismissed are handled; any other subtype throws
            // NoWhenBranchMatchedException instead of being ignored.
            if (!(walletFlowResult instanceof WalletFlowManager.WalletFlowResult.Dismissed)) {
                throw new NoWhenBranchMatchedException();
            }
            // On dismissal the UI state becomes Failed before the stored card is reloaded.
            // AldavoPaymentCreditCardLoader runs the same two steps.
            AldavoPaymentAuthorizationViewModel viewModel2 = fragment.getViewModel();
            viewModel2.mutableUiState.postValue(PaymentState.Failed.instance);
            viewModel2.loadCreditCard();
        }
        return Unit.INSTANCE;
    }
}
