/*
 * Valid when the text has at least one character; a single space passes, and only the empty string
 * fails.
 */
package validation;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyValidator extends FieldValidator {
    public final String text;

    public NonEmptyValidator(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.text = string;
    }

    @Override
    public boolean isValid() {
        return this.text.length() > 0;
    }
}
