/*
 * CartException that wraps the throwable raised while completing the user's information. Equality,
 * hashing and getCause all go through the stored cause, so two instances wrapping equal causes are
 * equal.
 */
package com.zaldetra.cart.user.ui;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.error.CartException;
import app.bootstrap.NavArgsHelper;

public final class ErrorWhileCompleteUserInfoException extends CartException {
    public final Throwable cause;

    public ErrorWhileCompleteUserInfoException(Throwable cause) {
        // The message is built before the null check because the super call must come first; a
        // null cause still throws right after.
        super("Error while complete user information " + cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorWhileCompleteUserInfoException)) {
            return false;
        }
        // Only the cause is compared, so the message plays no part in equality.
        return Intrinsics.areEqual(this.cause, ((ErrorWhileCompleteUserInfoException) other).cause);
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ErrorWhileCompleteUserInfoException(cause="), this.cause, ")");
    }
}
