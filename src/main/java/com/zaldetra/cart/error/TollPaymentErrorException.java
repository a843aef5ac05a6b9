/*
 * Single shared exception for a toll payment error. The private constructor makes the static
 * instance the only object.
 */
package com.zaldetra.cart.error;

public final class TollPaymentErrorException extends CartException {

    public static final TollPaymentErrorException instance;

    private TollPaymentErrorException() {
        super("Toll payment error.");
    }

    static {
        instance = new TollPaymentErrorException();
    }
}
