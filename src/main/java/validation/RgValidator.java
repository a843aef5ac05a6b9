/*
 * Treats an RG as valid when it is non-empty; no format or digit check is made.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;

public final class RgValidator extends FieldValidator {
    public final String rg;

    public RgValidator(String rg) {
        Intrinsics.checkNotNullParameter(rg, "rg");
        this.rg = rg;
    }

    @Override
    public boolean isValid() {
        return this.rg.length() > 0;
    }
}
