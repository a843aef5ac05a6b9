/*
 * Immutable value describing the invite form's validation, with one invalid flag per field plus an
 * overall validity flag, and value-based equals, hashCode and toString.
 */
package app.login.invite;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;



public final class InviteUserFormState {
    public final boolean hasInvalidEmail;
    public final boolean hasInvalidLastName;
    public final boolean hasInvalidName;
    public final boolean hasInvalidPhone;
    /**
     * isValidForm is stored as given, not derived from the four flags, so a caller could pass all
     * flags false together with isValidForm false.
     */
    public final boolean isValidForm;

    public InviteUserFormState(boolean hasInvalidName, boolean hasInvalidLastName, boolean hasInvalidEmail, boolean hasInvalidPhone, boolean isValidForm) {
        this.hasInvalidName = hasInvalidName;
        this.hasInvalidLastName = hasInvalidLastName;
        this.hasInvalidEmail = hasInvalidEmail;
        this.hasInvalidPhone = hasInvalidPhone;
        this.isValidForm = isValidForm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteUserFormState)) {
            return false;
        }
        InviteUserFormState that = (InviteUserFormState) other;
        if (this.hasInvalidName != that.hasInvalidName) {
            return false;
        }
        if (this.hasInvalidLastName != that.hasInvalidLastName) {
            return false;
        }
        if (this.hasInvalidEmail != that.hasInvalidEmail) {
            return false;
        }
        if (this.hasInvalidPhone != that.hasInvalidPhone) {
            return false;
        }
        return this.isValidForm == that.isValidForm;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; the name flag's hash is
        // multiplied by 31 and combined with the last-name, email and phone flags in that order,
        // then isValidForm's hash is added, so every field takes part and equal states hash alike.
        return Boolean.hashCode(this.isValidForm) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.hasInvalidName) * 31, 31, this.hasInvalidLastName), 31, this.hasInvalidEmail), 31, this.hasInvalidPhone);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(
                "InviteUserFormState(hasInvalidName=").append(this.hasInvalidName)
                .append(", hasInvalidLastName=").append(this.hasInvalidLastName)
                .append(", hasInvalidEmail=")
                .append(this.hasInvalidEmail)
                .append(", hasInvalidPhone=").append(this.hasInvalidPhone)
                .append(", isValidForm=");
        return NavArgsHelper.appendAndBuild(sb, this.isValidForm, ")");
    }
}
