package app.garage.register;

import common.ViewBindings;

import Kp.b_2;

import renavam.CameraAnimator;

public final class VehicleRegistrationCheckerProvider implements b_2 {
    @Override
    public Object get() {
        // Builds a new checker on every call; nothing is cached.
        return new VehicleRegistrationChecker(new CameraAnimator(1), new ViewBindings());
    }
}
