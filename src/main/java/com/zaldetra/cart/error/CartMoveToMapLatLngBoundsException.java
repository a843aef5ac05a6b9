/*
 * Cart exception that only passes its message on to CartException.
 */
package com.zaldetra.cart.error;

public final class CartMoveToMapLatLngBoundsException extends CartException {

    public CartMoveToMapLatLngBoundsException(final String message) {
        super(message);
    }
}
