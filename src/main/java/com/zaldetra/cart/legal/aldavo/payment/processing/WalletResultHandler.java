/*
 * Reacts to the outcome of the wallet flow on the payment processing screen by steering the
 * screen's view model. A credit-card update either continues straight into checkout or only
 * selects the card, and a dismissal reloads the card. When the continuation or the dismissal finds
 * no checkout stored in the view model, it publishes CheckoutMissing instead. State is shared
 * through the view model: its checkout field, its payment manager and the single-event stream that
 * the screen observes.
 */
package com.zaldetra.cart.legal.aldavo.payment.processing;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;


import screens.ProcessingEvent;

import com.zaldetra.cart.legal.aldavo.payment.PaymentManager;
import com.zaldetra.cart.legal.aldavo.payment.WalletFlowManager;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard;

import kotlin.NoWhenBranchMatchedException;


import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles the results of the wallet flow for the payment processing screen.
 */
public final class WalletResultHandler implements Function1<WalletFlowManager.WalletFlowResult, Unit> {
    public final AldavoPaymentProcessingFragment fragment;

    public WalletResultHandler(AldavoPaymentProcessingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(WalletFlowManager.WalletFlowResult argument) {
        WalletFlowManager.WalletFlowResult result = argument;
        AldavoPaymentProcessingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "$this$WalletFlowManager");
        // Only two result kinds are handled; any other kind throws NoWhenBranchMatchedException
        // below.
        boolean isCreditCardUpdate = result instanceof WalletFlowManager.WalletFlowResult.CreditCardUpdate;
        PaymentCheckoutView updatedCheckout = null;
        if (isCreditCardUpdate) {
            WalletFlowManager.WalletFlowResult.CreditCardUpdate update = (WalletFlowManager.WalletFlowResult.CreditCardUpdate) result;
            boolean continuePayment = update.continuePayment;
            RegisteredCreditCard creditCard = update.creditCard;
            // With continuePayment, the card is applied and checkout is shown at once. Otherwise,
            // the view model only selects the card.
            if (continuePayment) {
                AldavoPaymentProcessingViewModel model = fragment.getProcessingViewModel();
                Intrinsics.checkNotNullParameter(creditCard, "creditCard");
                PaymentCheckoutView checkout = model.checkout;
                ProcessingEvent.CheckoutMissing missing;
                if (checkout == null) {
                    missing = ProcessingEvent.CheckoutMissing.INSTANCE;
                } else {
                    missing = null;
                }
                SingleEventLiveData<ProcessingEvent> events = model.events;
                if (missing != null) {
                    events.publish(missing);
                } else {
                    if (checkout != null) {
                        PaymentManager paymentManager = model.paymentManager;
                        // The card is set before getPayment is read, so the copied checkout is
                        // built from the payment the manager holds after the change.
                        paymentManager.setCreditCard(creditCard);
                        // Mask 2 keeps the old attempts, so the 0 passed for attempts is ignored.
                        // Bit 1 is clear, so the payment always comes from the manager.
                        updatedCheckout = PaymentCheckoutView.copy(checkout, paymentManager.getPayment(), 0, 2);
                    }
                    // The new checkout is stored before the event is published, so observers
                    // reacting to ShowCheckout see the updated view model state.
                    model.checkout = updatedCheckout;
                    Intrinsics.checkNotNull(updatedCheckout);
                    events.publish(new ProcessingEvent.ShowCheckout(updatedCheckout));
                }
            } else {
                fragment.getProcessingViewModel().selectCreditCard(creditCard);
            }
        } else {
            if (!(result instanceof WalletFlowManager.WalletFlowResult.Dismissed)) {
                throw new NoWhenBranchMatchedException();
            }
            AldavoPaymentProcessingViewModel model = fragment.getProcessingViewModel();
            ProcessingEvent.CheckoutMissing missing;
            if (model.checkout == null) {
                missing = ProcessingEvent.CheckoutMissing.INSTANCE;
            } else {
                missing = null;
            }
            if (missing != null) {
                model.events.publish(missing);
            } else {
                // When a checkout is present, a dismissal reloads the card in the view model and
                // leaves the stored checkout unchanged.
                model.loadCreditCard();
            }
        }
        return Unit.INSTANCE;
    }
}
