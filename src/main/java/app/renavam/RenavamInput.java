/*
 * Sorts a renavam string into INCOMPLETE, VALID or INVALID by the length of what
 * RenavamNormalizer.normalize returns for it.
 */
package app.renavam;

import app.text.RenavamNormalizer;

import jobs.DependencyInjector;

import com.zaldetra.cart.legal.aldavo.carRegistration.renavam.domain.models.RenavamValidationState;

public final class RenavamInput {
    public final DependencyInjector renavamValidator;

    public final RenavamNormalizer numericNormalizer;

    public RenavamInput(DependencyInjector renavamValidator, RenavamNormalizer numericStringNormalizer) {
        this.renavamValidator = renavamValidator;
        this.numericNormalizer = numericStringNormalizer;
    }

    /**
     * Sorts a renavam by its digits: fewer than 9 is INCOMPLETE, 9 to 11 is VALID and more is
     * INVALID.
     */
    public final RenavamValidationState validateRenavam(String renavam) {
        // The length checks use the normalized text. For example, input that normalizes to 10
        // characters passes the first check (10 is not below 9) and is VALID because 10 is not
        // above 11.
        String digits = RenavamNormalizer.normalize(renavam);
        if (digits.length() < 9) {
            return RenavamValidationState.INCOMPLETE;
        }
        return digits.length() > 11 ? RenavamValidationState.INVALID : RenavamValidationState.VALID;
    }
}
