/*
 * Captures a phone input and works out, once in the constructor, whether it is valid and whether
 * an error should show; the flags do not change afterwards.
 */
package app.cart.ui3;

import kotlin.jvm.internal.Intrinsics;


import ui.support.PhoneValidator;
import app.bootstrap.NavArgsHelper;
import kotlin.text.StringsKt;

public final class PhoneFormState {
    public final boolean isValid;
    public final boolean showError;
    public final String phoneNumber;

    public PhoneFormState(String phoneNumberInput) {
        Intrinsics.checkNotNullParameter(phoneNumberInput, "phoneNumberInput");
        this.phoneNumber = phoneNumberInput;
        boolean valid = false;
        // When StringsKt.isBlank is true for the input, showError and isValid are both false.
        // Otherwise exactly one of them is true, depending on PhoneValidator.
        boolean invalidInput = (StringsKt.isBlank(phoneNumberInput) || PhoneValidator.isValid(phoneNumberInput)) ? false : true;
        this.showError = invalidInput;
        if (!StringsKt.isBlank(phoneNumberInput) && !invalidInput) {
            valid = true;
        }
        this.isValid = valid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only phoneNumber is compared and hashed, since isValid and showError are computed from
        // it.
        return (other instanceof PhoneFormState) && Intrinsics.areEqual(this.phoneNumber, ((PhoneFormState) other).phoneNumber);
    }

    @Override
    public int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        // The text form labels the field phoneNumberInput, after the constructor parameter.
        return NavArgsHelper.appendAndBuild(new StringBuilder("PhoneFormState(phoneNumberInput="), this.phoneNumber, ")");
    }
}
