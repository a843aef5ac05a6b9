package app.payment.debits;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class DebitsSettledReceipt {
    public final String email;

    /**
     * Equality and hash depend only on email, compared as exact text. No format is checked here,
     * and email must be non-null to hash.
     */
    public DebitsSettledReceipt(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DebitsSettledReceipt)) {
            return false;
        } else {
            String otherEmail = ((DebitsSettledReceipt)other).email;
            return Intrinsics.areEqual(this.email, otherEmail);
        }
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DebitsSettledReceipt(email=");
        return NavArgsHelper.appendAndBuild(builder, this.email, ")");
    }
}
