/*
 * Throwable that carries an HTTP error detail and builds a multi-line message from its code,
 * message, URL, status, timestamp and error items.
 */
package com.zaldetra.cart.error;

import http.error.HttpErrorDetail;

public class CartHttpException extends Throwable {

    public final HttpErrorDetail errorResponse;

    public CartHttpException(
        final String message,
        final HttpErrorDetail errorResponse
    ) {
        // Each field is read only when the detail is non-null, so a null detail prints "null" on
        // every line instead of throwing.
        super(message + " \n" +
            "ErrorCode: " + (errorResponse != null ? errorResponse.getErrorCode() : null) + "\n" +
            "ErrorMessage: " + (errorResponse != null ? errorResponse.getMessage() : null) + "\n" +
            "URL: " + (errorResponse != null ? errorResponse.getUrl() : null) + "\n" +
            "Status: " + (errorResponse != null ? Integer.valueOf(errorResponse.getStatus()) : null) + "\n" +
            "Timestamp: " + (errorResponse != null ? errorResponse.getTimestamp() : null) + "\n" +
            "ErrorItems: " + (errorResponse != null ? errorResponse.getErrors() : null));
        this.errorResponse = errorResponse;
    }
}
