/*
 * Single shared exception for a failure to fetch the user's credit cards. The private constructor
 * makes the static instance the only object.
 */
package com.zaldetra.cart.error;

public final class UnableToGetUserCreditCardsException extends CartException {

    public static final UnableToGetUserCreditCardsException instance;

    private UnableToGetUserCreditCardsException() {
        super("We were unable to get user credit cards.");
    }

    static {
        instance = new UnableToGetUserCreditCardsException();
    }
}
