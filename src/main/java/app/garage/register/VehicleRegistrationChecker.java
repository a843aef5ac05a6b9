/*
 * Keeps a CameraAnimator and a RenavamNormalizer in public final fields. The class defines no
 * methods of its own.
 */
package app.garage.register;

import app.text.RenavamNormalizer;

import animation.CameraAnimator;

public final class VehicleRegistrationChecker {
    public final CameraAnimator renavamValidator;
    public final RenavamNormalizer numericNormalizer;

    public VehicleRegistrationChecker(final CameraAnimator renavamValidator, final RenavamNormalizer numericStringNormalizer){        

        this.renavamValidator = renavamValidator;
        numericNormalizer = numericStringNormalizer;
    }
}
