/*
 * Single shared exception for a failed credit card add. The private constructor makes the static
 * instance the only object.
 */
package com.zaldetra.cart.error;

public final class CreditCardUnableToAddException extends CartException {

    public static final CreditCardUnableToAddException instance;

    private CreditCardUnableToAddException() {
        super("We were unable to add a new credit card.");
    }

    static {
        instance = new CreditCardUnableToAddException();
    }
}
