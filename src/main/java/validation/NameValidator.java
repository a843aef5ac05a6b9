/*
 * Delegates the full-name check to TextDateUtilsKt.isFullName after the constructor has rejected a
 * null name.
 */
package validation;

import app.ui.TextDateUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NameValidator extends FieldValidator {
    public final String name;

    public NameValidator(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public boolean isValid() {
        return TextDateUtilsKt.isFullName(this.name);
    }
}
