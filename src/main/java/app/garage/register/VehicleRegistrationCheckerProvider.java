/*
 * Builds a new VehicleRegistrationChecker on every get() call, from a fresh CameraAnimator(1) and
 * a fresh RenavamNormalizer.
 */
package app.garage.register;

import app.text.RenavamNormalizer;

import javax.inject.Provider;

import animation.CameraAnimator;

public final class VehicleRegistrationCheckerProvider implements Provider {
    @Override
    public Object get() {
        return new VehicleRegistrationChecker(new CameraAnimator(1), new RenavamNormalizer());
    }
}
