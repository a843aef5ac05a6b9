/*
 * Classifies a license plate as INCOMPLETE, VALID or INVALID. The input is first normalized by
 * NavControllerFinder.normalize, and the normalized length decides whether
 * DefaultLicensePlateValidator.isValid is consulted at all.
 */
package app.validation.licenseplate;

import license.plate.domain.DefaultLicensePlateValidator;
import app.navigation.NavControllerFinder;

import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.domain.models.LicensePlateValidationState;

import kotlin.jvm.internal.Intrinsics;

public final class LicensePlateChecker {
    public final DefaultLicensePlateValidator licensePlateValidator;
    /**
     * Only its static normalize method is used here. The instance itself holds no state this class
     * reads.
     */
    public final NavControllerFinder alphaNumericStringNormalizer;

    public LicensePlateChecker(DefaultLicensePlateValidator licensePlateValidator, NavControllerFinder alphaNumericStringNormalizer) {
        Intrinsics.checkNotNullParameter(licensePlateValidator, "licensePlateValidator");
        Intrinsics.checkNotNullParameter(alphaNumericStringNormalizer, "alphaNumericStringNormalizer");
        this.licensePlateValidator = licensePlateValidator;
        this.alphaNumericStringNormalizer = alphaNumericStringNormalizer;
    }

    public final LicensePlateValidationState validateLicensePlate(String licensePlate) {
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        NavControllerFinder finder = alphaNumericStringNormalizer;
        finder.getClass();
        // The length test and the validator both see the normalized string, never the raw input.
        String normalizedPlate = NavControllerFinder.normalize(licensePlate);

        int length = normalizedPlate.length();
        DefaultLicensePlateValidator validator = licensePlateValidator;
        validator.getClass();
        // Under 7 characters the plate is INCOMPLETE and the rules are never consulted. At 7 or
        // more, longer input included, the validator alone decides between VALID and INVALID.
        if (length >= 7) {
            if (validator.isValid(normalizedPlate)) {
                return LicensePlateValidationState.VALID;
            }
            return LicensePlateValidationState.INVALID;
        }
        return LicensePlateValidationState.INCOMPLETE;
    }
}
