/*
 * Single shared CartException, reached through INSTANCE, for completing registration info when
 * there is no valid user; no other instance can be built.
 */
package com.zaldetra.cart.user.ui;

import com.zaldetra.cart.error.CartException;

public final class ErrorWhileCompleteUserInfoWhenNotAvailable extends CartException {
    public static final ErrorWhileCompleteUserInfoWhenNotAvailable INSTANCE = new ErrorWhileCompleteUserInfoWhenNotAvailable();

    private ErrorWhileCompleteUserInfoWhenNotAvailable() {
        super("Error when try to complete register user info without a valid user");
    }
}
