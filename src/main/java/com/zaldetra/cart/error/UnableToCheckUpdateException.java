/*
 * Single shared exception for when an update check fails on invalid versions. The private
 * constructor makes the static instance the only object.
 */
package com.zaldetra.cart.error;

public final class UnableToCheckUpdateException extends CartException {

    public static final UnableToCheckUpdateException instance;

    private UnableToCheckUpdateException() {
        super("Unable to check for update, invalid versions");
    }

    static {
        instance = new UnableToCheckUpdateException();
    }
}
