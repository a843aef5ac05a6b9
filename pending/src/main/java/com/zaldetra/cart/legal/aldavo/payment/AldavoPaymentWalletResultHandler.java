package com.zaldetra.cart.legal.aldavo.payment;

import functions.Function1;

import runtime.Intrinsics;


import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;

import app.payment.state.PaymentState;

import core.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Handles the wallet flow result. Only a credit card update or a dismissal is accepted.
 */
public final class AldavoPaymentWalletResultHandler implements Function1 {
    public final AldavoPaymentAuthorizationFragment fragment;

    public AldavoPaymentWalletResultHandler(AldavoPaymentAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        WalletFlowManager.WalletFlowResult walletFlowResult = (WalletFlowManager.WalletFlowResult) obj;
        AldavoPaymentAuthorizationFragment fragment = this.fragment;
        Intrinsics.f(fragment, "this$0");
        Intrinsics.f(walletFlowResult, "$this$WalletFlowManager");
        // Both card-update branches store the returned card in creditCardHolder first, so the
        // submit or the update job that follows reads the new card.
        if (walletFlowResult instanceof WalletFlowManager.WalletFlowResult.CreditCardUpdate) {
            WalletFlowManager.WalletFlowResult.CreditCardUpdate creditCardUpdate = (WalletFlowManager.WalletFlowResult.CreditCardUpdate) walletFlowResult;
            boolean b = creditCardUpdate.continuePayment;
            RegisteredCreditCard creditCard = creditCardUpdate.creditCard;
            // When continuePayment is true, the payment is submitted right away. When false, the
            // card is only stored and an update job is launched, with no submit.
            if (b) {
                AldavoPaymentAuthorizationViewModel viewModel = fragment.getViewModel();
                Intrinsics.f(creditCard, "creditCard");
                viewModel.creditCardHolder.update(creditCard);
                viewModel.submit();
            } else {
                AldavoPaymentAuthorizationViewModel viewModel = fragment.getViewModel();
                Intrinsics.f(creditCard, "creditCard");
                viewModel.creditCardHolder.update(creditCard);
                BuildersKt.a(ViewModelKt.getViewModelScope(viewModel), null, null, new AldavoPaymentAuthorizationViewModel$updateCreditCard$1(viewModel, null), 3);
            }
        } else {
            // Any result type other than these two throws NoWhenBranchMatchedException.
            if (!(walletFlowResult instanceof WalletFlowManager.WalletFlowResult.Dismissed)) {
                throw new NoWhenBranchMatchedException();
            }
            // On dismissal the UI state becomes Failed before the stored card is reloaded.
            // AldavoPaymentCreditCardLoader runs the same two steps.
            AldavoPaymentAuthorizationViewModel viewModel2 = fragment.getViewModel();
            viewModel2.mutableUiState.j(PaymentState.Failed.INSTANCE);
            BuildersKt.a(ViewModelKt.getViewModelScope(viewModel2), null, null, new AldavoPaymentAuthorizationViewModel$loadCreditCard$1(viewModel2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
