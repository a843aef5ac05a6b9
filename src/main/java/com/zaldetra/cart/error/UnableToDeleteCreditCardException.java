/*
 * Single shared exception for a failure to delete a user's credit card. The private constructor
 * makes the static instance the only object.
 */
package com.zaldetra.cart.error;

public final class UnableToDeleteCreditCardException extends CartException {

    public static final UnableToDeleteCreditCardException instance;

    private UnableToDeleteCreditCardException() {
        super("We were unable to delete user credit card.");
    }

    static {
        instance = new UnableToDeleteCreditCardException();
    }
}
