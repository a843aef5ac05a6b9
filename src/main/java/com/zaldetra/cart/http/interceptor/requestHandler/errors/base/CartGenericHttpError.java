/*
 * An HTTP error identified only by its status code. It keeps the code in its own field as well as
 * the inherited one, and bases equality, hashing and its text form on that code alone.
 */
package com.zaldetra.cart.http.interceptor.requestHandler.errors.base;

public final class CartGenericHttpError extends CartHttpError {
    public final int statusCode;

    public CartGenericHttpError(int statusCode) {
        super(statusCode);
        this.statusCode = statusCode;
    }

    @Override
    public final String toString() {
        return "CartGenericHttpError(httpStatusCode=" + statusCode + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartGenericHttpError)) return false;
        CartGenericHttpError that = (CartGenericHttpError) other;
        // Equality ignores everything but the code, so two instances built with 404 are equal and
        // hash alike.
        return statusCode == that.statusCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(statusCode);
    }
}
