/*
 * Wraps one email address for a tag payment receipt; equality, hash and text all come from that
 * single field.
 */
package app.payment.model;

import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;


public final class TagPaymentReceipt {
    public final String email;

    public TagPaymentReceipt(final String email) {
        // A null email throws here, which is why hashCode can call email.hashCode() with no guard.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagPaymentReceipt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((TagPaymentReceipt) o).email)) {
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
        final StringBuilder sb = new StringBuilder();
        sb.append("TagPaymentReceipt(email=");
        // NavArgsHelper.appendAndBuild receives the email and the closing parenthesis to complete
        // the text.
        return NavArgsHelper.appendAndBuild(sb, this.email, ")");
    }
}
