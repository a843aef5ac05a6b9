/*
 * Immutable value for a user-info registration form that holds three flags: a first-name error, a
 * CPF error and overall validity. Equality, hashing and text form are all derived from these three
 * flags. Two states with the same flags therefore compare equal.
 */
package app.register.user;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;



public final class RegisterUserInfoFormState {
    public final boolean hasFirstNameError;
    public final boolean hasCpfError;
    public final boolean isDataValid;

    public RegisterUserInfoFormState() {
        // Defaults to all false: no errors reported, but the form is not yet valid either.
        this(false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterUserInfoFormState)) {
            return false;
        }
        RegisterUserInfoFormState registerUserInfoFormState = (RegisterUserInfoFormState) obj;
        return this.hasFirstNameError == registerUserInfoFormState.hasFirstNameError && this.hasCpfError == registerUserInfoFormState.hasCpfError && this.isDataValid == registerUserInfoFormState.isDataValid;
    }

    @Override
    public final int hashCode() {
        // hasFirstNameError's hash times 31 is mixed with hasCpfError by HashCombiner.combine,
        // then isDataValid's hash is added. For example, all flags false starts from 1237 * 31 =
        // 38347.
        return Boolean.hashCode(this.isDataValid) + HashCombiner.combine(Boolean.hashCode(this.hasFirstNameError) * 31, 31, this.hasCpfError);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RegisterUserInfoFormState(hasFirstNameError=");
        builder.append(this.hasFirstNameError);
        builder.append(", hasCpfError=");
        builder.append(this.hasCpfError);
        builder.append(", isDataValid=");
        // NavArgsHelper.appendAndBuild receives the builder, isDataValid and the closing
        // parenthesis, ending the text begun above.
        return NavArgsHelper.appendAndBuild(builder, this.isDataValid, ")");
    }

    public RegisterUserInfoFormState(boolean hasFirstNameError, boolean hasCpfError, boolean isDataValid) {
        this.hasFirstNameError = hasFirstNameError;
        this.hasCpfError = hasCpfError;
        this.isDataValid = isDataValid;
    }
}
