/*
 * Single shared exception for a failure to get the user's location. The private constructor makes
 * the static instance the only object.
 */
package com.zaldetra.cart.error;

public final class LocationErrorException extends CartException {

    public static final LocationErrorException instance;

    private LocationErrorException() {
        super("Unable to get user location error");
    }

    static {
        instance = new LocationErrorException();
    }
}
