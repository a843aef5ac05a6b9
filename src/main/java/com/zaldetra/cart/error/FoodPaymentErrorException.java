/*
 * Single shared exception for a food payment error. The private constructor makes the static
 * instance the only object.
 */
package com.zaldetra.cart.error;

public final class FoodPaymentErrorException extends CartException {

    public static final FoodPaymentErrorException instance;

    private FoodPaymentErrorException() {
        super("Food payment error.");
    }

    static {
        instance = new FoodPaymentErrorException();
    }
}
