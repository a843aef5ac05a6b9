/*
 * Wraps an account-creation failure in a CartException; only the cause's toString text reaches the
 * message, and null yields "null".
 */
package com.zaldetra.cart.login.domain;

import com.zaldetra.cart.error.CartException;

public final class ErrorWhileCreateNewAccountException extends CartException {
    public ErrorWhileCreateNewAccountException(Exception exception) {
        super("Error while creating new account " + exception);
    }
}
