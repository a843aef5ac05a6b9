/*
 * Holds a plate validator and a NavControllerFinder for later use. The constructor rejects null
 * for either one with the Kotlin null-parameter exception, which names the parameter.
 */
package license.plate;

import app.navigation.NavControllerFinder;
import kotlin.jvm.internal.Intrinsics;
import license.plate.domain.LicensePlateInteractor;

public final class LicensePlateValidationUseCase {
    public final LicensePlateInteractor licensePlateValidator;
    public final NavControllerFinder alphaNumericStringNormalizer;

    public LicensePlateValidationUseCase(
        LicensePlateInteractor licensePlateValidator,
        NavControllerFinder alphaNumericStringNormalizer
    ) {
        Intrinsics.checkNotNullParameter(licensePlateValidator, "licensePlateValidator");
        Intrinsics.checkNotNullParameter(alphaNumericStringNormalizer, "alphaNumericStringNormalizer");
        this.licensePlateValidator = licensePlateValidator;
        this.alphaNumericStringNormalizer = alphaNumericStringNormalizer;
    }
}
