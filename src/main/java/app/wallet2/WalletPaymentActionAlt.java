/*
 * Performs the same payment choice as a no-argument function: invoke delegates to created, which
 * navigates to the Pix payment flow when wallet is true, and otherwise logs a fuel payment event
 * and starts the WALLET payment for the fragment's pump code.
 */
package app.wallet2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;

import events.FuelEventLogger;

import kotlin.Unit;

public final class WalletPaymentActionAlt implements Function0 {
    public final PaymentCarFragment fragment;
    public final boolean wallet;

    public WalletPaymentActionAlt(boolean wallet, PaymentCarFragment fragment) {
        this.wallet = wallet;
        this.fragment = fragment;
    }

    private final Object created() {
        PaymentCarFragment.Companion companion = PaymentCarFragment.Companion;
        final PaymentCarFragment localFragment = this.fragment;
        Intrinsics.checkNotNullParameter(localFragment, "this$0");
        final boolean localWallet = this.wallet;
        // The true branch only navigates; no event is logged and no view-model call is made on it.
        if (localWallet) {
            localFragment.navigateToPixPayment();
        } else {
            FuelEventLogger analytics = localFragment.analytics;
            if (analytics != null) {
                String ref = localFragment.getReference();
                // A null reference becomes an empty string before being passed to the logger.
                if (ref == null) {
                    ref = "";
                }
                analytics.logFuelPayment(ref, "WALLET");
                localFragment.getViewModel().executeByPaymentMethod(localFragment.getPumpCode(), "WALLET");
            } else {
                // Reached when analytics was never assigned; the helper always throws, so the
                // following throw null is never reached and only ends the branch for Java's return
                // rules.
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return created();
    }
}
