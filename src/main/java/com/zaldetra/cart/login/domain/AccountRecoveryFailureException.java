/*
 * Signals an account recovery failure as a CartHttpException, passing the message and the
 * HttpErrorDetail through to the parent unchanged.
 */
package com.zaldetra.cart.login.domain;

import com.zaldetra.cart.error.CartHttpException;

import http.error.HttpErrorDetail;

public final class AccountRecoveryFailureException extends CartHttpException {
    public AccountRecoveryFailureException(String message, HttpErrorDetail call) {
        super(message, call);
    }
}
