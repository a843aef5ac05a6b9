/*
 * Maps a payment status to its localized text: awaiting payment and settled each have their own
 * string resource, and every other value shares a third.
 */
package app.debits.format;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus;

public final class PaymentStatusFormatter {
    public static final String getPaymentStatusText(PaymentStatus paymentStatus, Context context) {
        String string;
        // Compared by reference with ==, so a null status raises no exception and takes the last
        // branch.
        if (paymentStatus == PaymentStatus.AwaitingPayment) {
            string = context.getString(2132020503);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (paymentStatus == PaymentStatus.Settled) {
            string = context.getString(2132020505);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            // Any other status, or none, falls back to the default text
            string = context.getString(2132020504);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        return string;
    }
}
