/*
 * Single shared exception for a failed token refresh. The private constructor makes the static
 * instance the only object.
 */
package com.zaldetra.cart.error;

public final class FailureWhileRefreshingTokenException extends CartException {

    public static final FailureWhileRefreshingTokenException instance;

    private FailureWhileRefreshingTokenException() {
        super("Failure while refreshing token");
    }

    static {
        instance = new FailureWhileRefreshingTokenException();
    }
}
