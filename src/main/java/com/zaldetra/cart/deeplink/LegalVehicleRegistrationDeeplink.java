/*
 * Route "/legal/vehicleRegistration"; parse also accepts its deeplinkRoute spelling
 * "/deeplink/legal/vehicleRegistration" as a path.
 */
package com.zaldetra.cart.deeplink;

public final class LegalVehicleRegistrationDeeplink extends Deeplink implements DeeplinkNavigation.Vehicle {
    public static final LegalVehicleRegistrationDeeplink instance = new LegalVehicleRegistrationDeeplink("/legal/vehicleRegistration");
    public LegalVehicleRegistrationDeeplink(String str) {
        super(str);
    }
}
