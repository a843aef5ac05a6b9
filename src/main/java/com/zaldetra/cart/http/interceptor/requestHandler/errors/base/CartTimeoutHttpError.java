/*
 * A timeout failure that keeps both a message and the HTTP status code passed in, and adds no
 * behaviour of its own.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors.base;

import androidx.annotation.NonNull;

public final class CartTimeoutHttpError extends CartHttpError {
    public CartTimeoutHttpError(@NonNull String message, int httpStatusCode) {
        super(message, httpStatusCode);
    }
}
