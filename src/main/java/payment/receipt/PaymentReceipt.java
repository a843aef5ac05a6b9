/*
 * An immutable value holding a receipt email address that is never null. Equality, hashing and
 * text form all derive from that single address.
 */
package payment.receipt;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class PaymentReceipt {

    public final String email;

    public PaymentReceipt(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PaymentReceipt) && Intrinsics.areEqual(this.email, ((PaymentReceipt) obj).email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        // The text is assembled by NavArgsHelper from the class-name prefix, the email and the
        // closing bracket.
        return NavArgsHelper.appendAndBuild(new StringBuilder("PaymentReceipt(email="), this.email, ")");
    }
}
