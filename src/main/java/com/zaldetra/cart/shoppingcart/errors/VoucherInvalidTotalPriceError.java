/*
 * A message-less Throwable kept as one shared INSTANCE; its constructor is private.
 */
package com.zaldetra.cart.shoppingcart.errors;

public final class VoucherInvalidTotalPriceError extends Throwable {

    public static final VoucherInvalidTotalPriceError INSTANCE = new VoucherInvalidTotalPriceError();

    private VoucherInvalidTotalPriceError() {
    }
}
