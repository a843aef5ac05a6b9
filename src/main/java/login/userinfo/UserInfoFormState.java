/*
 * Immutable set of sign-up form flags: one error flag for each field, a general error-code flag
 * and whether the data is valid. A bit mask in the full constructor lets a caller reset any subset
 * of flags to false. Equality, hashing and the text form each cover all seven flags.
 */
package login.userinfo;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;



public final class UserInfoFormState {
    public final boolean hasConfirmPasswordError;
    public final boolean hasEmailError;
    public final boolean hasErrorCode;
    public final boolean hasLastNameError;
    public final boolean hasNameError;
    public final boolean hasPasswordError;
    public final boolean isDataValid;

    /**
     * 127 sets all seven mask bits (1 + 2 + 4 + 8 + 16 + 32 + 64), so the no-arg state has every
     * flag false whatever the arguments say.
     */
    public UserInfoFormState() {
        this(false, false, false, false, false, false, false, 127);
    }

    /**
     * Two states are equal only when all seven flags match; returns false at the first flag that
     * differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoFormState)) {
            return false;
        }
        UserInfoFormState userInfoFormState = (UserInfoFormState) obj;
        if (this.hasEmailError != userInfoFormState.hasEmailError) {
            return false;
        }
        if (this.hasNameError != userInfoFormState.hasNameError) {
            return false;
        }
        if (this.hasLastNameError != userInfoFormState.hasLastNameError) {
            return false;
        }
        if (this.hasPasswordError != userInfoFormState.hasPasswordError) {
            return false;
        }
        if (this.hasConfirmPasswordError != userInfoFormState.hasConfirmPasswordError) {
            return false;
        }
        if (this.hasErrorCode != userInfoFormState.hasErrorCode) {
            return false;
        }
        if (this.isDataValid != userInfoFormState.isDataValid) {
            return false;
        }
        return true;
    }

    /**
     * Starts from hasEmailError's hash times 31, folds in the next five flags in declaration order
     * through HashCombiner with multiplier 31, then adds isDataValid's hash.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isDataValid) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.hasEmailError) * 31, 31, this.hasNameError), 31, this.hasLastNameError), 31, this.hasPasswordError), 31, this.hasConfirmPasswordError), 31, this.hasErrorCode);
    }

    /**
     * Builds the text up to the isDataValid label, then hands the builder, isDataValid and the
     * closing parenthesis to the helper.
     */
    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("UserInfoFormState(hasEmailError=").append(this.hasEmailError).append(", hasNameError=").append(this.hasNameError).append(", hasLastNameError=").append(this.hasLastNameError).append(", hasPasswordError=").append(this.hasPasswordError).append(", hasConfirmPasswordError=").append(this.hasConfirmPasswordError).append(", hasErrorCode=").append(this.hasErrorCode).append(", isDataValid="), this.isDataValid, ")");
    }

    // Each set bit in defaults resets the matching flag to false
    public UserInfoFormState(boolean hasEmailError, boolean hasNameError, boolean hasLastNameError, boolean hasPasswordError, boolean hasConfirmPasswordError, boolean hasErrorCode, boolean isDataValid, int defaults) {
        // Bit mapping: 1 email, 2 name, 4 last name, 8 password, 0x10 confirm password, 0x20 error
        // code, 0x40 data valid. Example: defaults 0x41 (65) forces hasEmailError and isDataValid
        // to false and keeps the other five arguments; defaults 0 keeps them all.
        this.hasEmailError = (defaults & 1) != 0 ? false : hasEmailError;
        this.hasNameError = (defaults & 2) != 0 ? false : hasNameError;
        this.hasLastNameError = (defaults & 4) != 0 ? false : hasLastNameError;
        this.hasPasswordError = (defaults & 8) != 0 ? false : hasPasswordError;
        this.hasConfirmPasswordError = (defaults & 0x10) != 0 ? false : hasConfirmPasswordError;
        this.hasErrorCode = (defaults & 0x20) != 0 ? false : hasErrorCode;
        this.isDataValid = (defaults & 0x40) != 0 ? false : isDataValid;
    }
}
