/*
 * Classifies plate input by normalizing it first, then asking the interactor about its length and
 * only then about its validity.
 */
package app.garage.register;

import app.navigation.NavControllerFinder;

import license.plate.domain.LicensePlateInteractor;

import com.zaldetra.cart.lorlatia.domain.models.LicensePlateValidationState;

/**
 * Validates a license plate from the raw input string.
 */
public final class LicensePlateChecker {
    public final LicensePlateInteractor validator;
    public final NavControllerFinder normalizer;

    public LicensePlateChecker(final LicensePlateInteractor licensePlateValidator, final NavControllerFinder alphaNumericStringNormalizer){        

        validator = licensePlateValidator;
        normalizer = alphaNumericStringNormalizer;
    }

    /**
     * @param licensePlate Licence plate input from the user.
     * @return State of the input licence plate.
     */
    public LicensePlateValidationState validate(final String licensePlate){
        
        // Both checks below see only the normalized text, never the raw input.
        final String normalized = normalizer.normalize(licensePlate);
        
        final LicensePlateValidationState result;
        // Length is checked first, so input the interactor calls incomplete is reported as
        // INCOMPLETE without isValid being consulted. Only a complete length that fails isValid
        // yields INVALID.
        if(validator.isIncomplete(normalized.length())){
            result = LicensePlateValidationState.INCOMPLETE;
        } else if (validator.isValid(normalized)) {
            result = LicensePlateValidationState.VALID;
        } else {
            result = LicensePlateValidationState.INVALID;
        }

        return result;
    }
}
