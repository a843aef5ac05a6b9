/*
 * Immutable holder for a single non-null email, used for a payment receipt, with equality, hash
 * and text form based on that email alone.
 */
package app.wallet.history;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class PaymentReceiptView {

    public final String email;

    public PaymentReceiptView(String email) {
        // Rejecting null here is what lets hashCode call email.hashCode() without a guard.
        Intrinsics.checkNotNull(email, "email");
        this.email = email;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentReceiptView)) return false;

        PaymentReceiptView that = (PaymentReceiptView) o;

        if (!Intrinsics.areEqual(this.email, that.email)) return false;

        return true;
    }

    public final int hashCode() {
        return this.email.hashCode();
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(
            new StringBuilder("PaymentReceiptView(email="), this.email, ")");
    }
}
