package app.garage.register;

import app.text.ViewBindings;

import animation.CameraAnimator;

/**
 * Holds renavamValidator and numericNormalizer, both set once at construction.
 */
public final class VehicleRegistrationChecker {
    public final CameraAnimator renavamValidator;
    public final ViewBindings numericNormalizer;

    public VehicleRegistrationChecker(final CameraAnimator renavamValidator, final ViewBindings numericStringNormalizer){        

        this.renavamValidator = renavamValidator;
        numericNormalizer = numericStringNormalizer;
    }
}
