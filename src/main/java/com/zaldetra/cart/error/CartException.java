/*
 * Base throwable for cart errors; it keeps its message in a field that getMessage returns.
 */
package com.zaldetra.cart.error;

public class CartException extends Throwable {

    public final String message;

    public CartException(final String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
