/*
 * Single shared exception for a failure to send the user to the Play Store. The private
 * constructor makes the static instance the only object.
 */
package com.zaldetra.cart.error;

public final class UnableToRedirectToPlayStoreException extends CartException {

    public static final UnableToRedirectToPlayStoreException instance;

    private UnableToRedirectToPlayStoreException() {
        super("Unable to send user to PlayStore");
    }

    static {
        instance = new UnableToRedirectToPlayStoreException();
    }
}
