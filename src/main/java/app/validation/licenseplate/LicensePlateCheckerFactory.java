/*
 * Builds a new LicensePlateChecker on every get(), each with its own fresh
 * DefaultLicensePlateValidator and NavControllerFinder, so no instance is shared between calls.
 */
package app.validation.licenseplate;

import javax.inject.Provider;
import license.plate.domain.DefaultLicensePlateValidator;
import app.navigation.NavControllerFinder;

public final class LicensePlateCheckerFactory implements providers.InstanceProvider {
    @Override
    public final Object get() {
        DefaultLicensePlateValidator validator = new DefaultLicensePlateValidator();
        NavControllerFinder normalizer = new NavControllerFinder();
        return new LicensePlateChecker(validator, normalizer);
    }
}
