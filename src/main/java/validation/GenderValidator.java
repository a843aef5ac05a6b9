/*
 * Accepts only the exact strings Masculino or Feminino; the comparison is case-sensitive, so
 * masculino or a value with trailing spaces is invalid.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;

public final class GenderValidator extends FieldValidator {
    public final String gender;

    public GenderValidator(String gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.gender = gender;
    }

    @Override
    public boolean isValid() {
        return Intrinsics.areEqual(this.gender, "Masculino") || Intrinsics.areEqual(this.gender, "Feminino");
    }
}
