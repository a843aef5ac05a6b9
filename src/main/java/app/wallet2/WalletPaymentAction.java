/*
 * Runs a payment choice on a payment fragment when invoked as a no-argument function. When
 * pixPayment is true it only navigates to the Pix payment flow. Otherwise it logs a fuel payment
 * event under the fragment's reference and asks the view model to run the WALLET method for the
 * fragment's pump code, returning Unit either way.
 */
package app.wallet2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;

import events.FuelEventLogger;

import kotlin.Unit;

public final class WalletPaymentAction implements Function0 {
    public final PaymentCarFragment fragment;
    public final boolean pixPayment;

    @Override
    public final Object invoke() {
        PaymentCarFragment.Companion companion = PaymentCarFragment.Companion;
        PaymentCarFragment paymentCarFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paymentCarFragment, "this$0");
        if (this.pixPayment) {
            paymentCarFragment.navigateToPixPayment();
        } else {
            FuelEventLogger fuelEventLogger = paymentCarFragment.analytics;
            if (fuelEventLogger != null) {
                String reference = paymentCarFragment.getReference();
                // A null reference is logged as an empty string, so the logger receives text on
                // this path.
                if (reference == null) {
                    reference = "";
                }
                fuelEventLogger.logFuelPayment(reference, "WALLET");
                paymentCarFragment.getViewModel().executeByPaymentMethod(paymentCarFragment.getPumpCode(), "WALLET");
            } else {
                // analytics is a late-set property; when it is still null this helper throws, so
                // neither the log nor the payment call runs.
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public WalletPaymentAction(boolean pixPayment, PaymentCarFragment paymentCarFragment) {
        this.fragment = paymentCarFragment;
        this.pixPayment = pixPayment;
    }
}
