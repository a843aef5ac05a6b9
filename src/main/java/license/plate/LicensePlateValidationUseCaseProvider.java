/*
 * Dagger factory that builds a fresh LicensePlateValidationUseCase on every get call, wiring in a
 * DefaultLicensePlateValidator and a new NavControllerFinder.
 */
package license.plate;

import app.navigation.NavControllerFinder;
import dagger.internal.Factory;
import license.plate.domain.DefaultLicensePlateValidator;

public final class LicensePlateValidationUseCaseProvider implements Factory<LicensePlateValidationUseCase> {
    @Override
    public final LicensePlateValidationUseCase get() {
        return new LicensePlateValidationUseCase(new DefaultLicensePlateValidator(), new NavControllerFinder());
    }
}
