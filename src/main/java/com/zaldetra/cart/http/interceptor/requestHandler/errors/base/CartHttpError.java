/*
 * Base type for the cart's HTTP failures. Extending IOException lets them pass through code that
 * declares IOException, and each one carries the status code it was built with.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors.base;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class CartHttpError extends IOException {

    public final int httpStatusCode;

    public CartHttpError(int httpStatusCode) {
        // Without a message, the exception text is the empty string.
        this("", httpStatusCode);
    }

    public CartHttpError(@NonNull String message, int httpStatusCode) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }
}
