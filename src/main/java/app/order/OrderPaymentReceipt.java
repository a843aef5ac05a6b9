/*
 * Holds the non-null email for a payment receipt as a value object. Equality and hash follow the
 * email string, and toString prints OrderPaymentReceipt(email=...).
 */
package app.order;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPaymentReceipt {

    public final String email;

    public OrderPaymentReceipt(String email) {
        // A null email throws at construction, so equals, hashCode and toString can use the string
        // without a check.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderPaymentReceipt)) {
            return false;
        }
        OrderPaymentReceipt orderPaymentReceipt = (OrderPaymentReceipt) other;
        String str = orderPaymentReceipt.email;
        if (!Intrinsics.areEqual(this.email, str)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("OrderPaymentReceipt(email="), this.email, ")");
    }
}
