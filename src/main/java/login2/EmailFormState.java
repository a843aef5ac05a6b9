package login2;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.util.Patterns;
import kotlin.text.StringsKt;

/**
 * Holds an email input and whether it is invalid. Equality and hashing use only the input, since
 * the flag is always derived from it.
 */
public final class EmailFormState {
    public final String email;
    public final boolean isInvalid;

    public EmailFormState(String emailInput) {
        Intrinsics.checkNotNullParameter(emailInput, "emailInput");
        this.email = emailInput;
        // Invalid when StringsKt.isBlank holds for the input or the platform email pattern does not match the
        // whole input.
        this.isInvalid = StringsKt.isBlank(emailInput) || !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches();
    }

    /** The form can go on when the input is a valid e-mail address. */
    public final boolean isDataValid() {
        return !this.isInvalid;
    }

    /** The message for the input field: the invalid e-mail text, or null when the input is valid. */
    public final Integer getEmailError() {
        return this.isInvalid ? Integer.valueOf(com.zaldetra.cart.R.string.login_username_validation_email_invalid) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailFormState)) {
            return false;
        }
        EmailFormState other2 = (EmailFormState) other;
        if (!Intrinsics.areEqual(this.email, other2.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("EmailFormState(emailInput="), this.email, ")");
    }
}
