/*
 * Cart exception whose message ends with the given throwable's string form, or "null" if it is
 * absent.
 */
package com.zaldetra.cart.error;

public final class FailureToRecoveryTokenException extends CartException {

    public FailureToRecoveryTokenException(final  Throwable throwable) {
        super("Failure recovering token " + throwable);
    }
}
