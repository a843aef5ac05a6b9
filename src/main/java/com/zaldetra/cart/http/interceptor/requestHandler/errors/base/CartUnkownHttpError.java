/*
 * A failure with a message and a status code for cases not otherwise classified; it adds nothing
 * to its base.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors.base;

import androidx.annotation.NonNull;

public final class CartUnkownHttpError extends CartHttpError {
    public CartUnkownHttpError(@NonNull String message, int httpStatusCode) {
        super(message, httpStatusCode);
    }
}
