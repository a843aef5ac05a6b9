package profile.account.ui;

import app.bootstrap.NavArgsHelper;

import ui.support.PhoneValidator;

import kotlin.text.StringsKt;

import Fq.Intrinsics;

public final class PhoneFormState {
    public final boolean isPhoneValid;
    public final String phoneNumberInput;

    public PhoneFormState(String phoneNumberInput) {
        Intrinsics.f(phoneNumberInput, "phoneNumberInput");
        this.phoneNumberInput = phoneNumberInput;
        // The input is valid only when StringsKt.u returns false for it and
        // PhoneValidator.isInvalid also returns false.
        this.isPhoneValid = (StringsKt.u(phoneNumberInput) || PhoneValidator.isInvalid(phoneNumberInput)) ? false : true;
        StringsKt.u(phoneNumberInput);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneFormState)) {
            return false;
        }
        // isPhoneValid is derived from the input, so comparing the input alone is enough.
        return Intrinsics.a(this.phoneNumberInput, ((PhoneFormState) obj).phoneNumberInput);
    }

    public int hashCode() {
        return this.phoneNumberInput.hashCode();
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("PhoneFormState(phoneNumberInput="), this.phoneNumberInput, ")");
    }
}
