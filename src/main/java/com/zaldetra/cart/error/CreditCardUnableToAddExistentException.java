/*
 * Single shared exception for adding a card that already exists. The private constructor makes the
 * static instance the only object.
 */
package com.zaldetra.cart.error;

public final class CreditCardUnableToAddExistentException extends CartException {

    public static final CreditCardUnableToAddExistentException instance;

    private CreditCardUnableToAddExistentException() {
        super("We were unable to add a new credit card. Card already on our base.");
    }

    static {
        instance = new CreditCardUnableToAddExistentException();
    }
}
