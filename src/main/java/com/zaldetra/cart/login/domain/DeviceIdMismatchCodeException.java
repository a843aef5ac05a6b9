/*
 * A single shared CartException for a device ID mismatch during account recovery; the private
 * constructor leaves INSTANCE as the only object.
 */
package com.zaldetra.cart.login.domain;

import com.zaldetra.cart.error.CartException;

public final class DeviceIdMismatchCodeException extends CartException {
    public static final DeviceIdMismatchCodeException INSTANCE = new DeviceIdMismatchCodeException();

    private DeviceIdMismatchCodeException() {
        super("Account recovery failure. Device ID MISMATCH");
    }
}
