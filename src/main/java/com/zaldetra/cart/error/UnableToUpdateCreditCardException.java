/*
 * Single shared exception for a failure to update the user's default credit card. The private
 * constructor makes the static instance the only object.
 */
package com.zaldetra.cart.error;

public final class UnableToUpdateCreditCardException extends CartException {

    public static final UnableToUpdateCreditCardException instance;

    private UnableToUpdateCreditCardException() {
        super("We were unable to update user default credit card.");
    }

    static {
        instance = new UnableToUpdateCreditCardException();
    }
}
