/*
 * A mapping failure that always reports status code 0, since it is built without a code.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors.base;

public final class ResponseMapperError extends CartHttpError {
    protected ResponseMapperError() {
        super(0);
    }
}
