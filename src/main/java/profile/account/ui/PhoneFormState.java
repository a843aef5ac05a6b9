/*
 * Holds the raw phone number typed into the form and computes once, at construction, whether it is
 * valid. Equality, hashing and toString depend on the input string alone, since validity is
 * derived from it.
 */
package profile.account.ui;

import app.bootstrap.NavArgsHelper;

import ui.support.PhoneValidator;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneFormState {
    /**
     * Fixed at construction; for example, "   " is blank, so this is false whatever PhoneValidator
     * would say.
     */
    public final boolean isPhoneValid;
    public final String phoneNumberInput;

    public PhoneFormState(String phoneNumberInput) {
        // A null input throws NullPointerException before anything is stored.
        Intrinsics.checkNotNullParameter(phoneNumberInput, "phoneNumberInput");
        this.phoneNumberInput = phoneNumberInput;
        // The input is valid only when StringsKt.isBlank returns false for it and
        // PhoneValidator.isInvalid also returns false.
        this.isPhoneValid = (StringsKt.isBlank(phoneNumberInput) || PhoneValidator.isInvalid(phoneNumberInput)) ? false : true;
        StringsKt.isBlank(phoneNumberInput);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneFormState)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumberInput, ((PhoneFormState) obj).phoneNumberInput);
    }

    public int hashCode() {
        return this.phoneNumberInput.hashCode();
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("PhoneFormState(phoneNumberInput="), this.phoneNumberInput, ")");
    }
}
