/*
 * Closed set of signup screen states, with one nested subclass per case. Cases that carry data
 * behave as value types: equals, hashCode and toString cover their fields, so a repeated state
 * with the same data compares equal to the previous one. Idle and Dismissed carry nothing and
 * expose a shared INSTANCE.
 */
package signup;

import kotlin.jvm.internal.Intrinsics;



import app.signup.SignupFormInput;

import com.zaldetra.cart.toll.bravolio.signup.signup.interaction.SignupUIErrorState;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;
import app.bootstrap.NavArgsHelper;

public abstract class SignupState {

    /**
     * Has no fields, so every instance equals every other, and hashCode is the fixed value 1237
     * from Boolean.hashCode(false).
     */
    public static final class CreditCardUnavailable extends SignupState {
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreditCardUnavailable)) {
                return false;
            }
            ((CreditCardUnavailable) other).getClass();
            return true;
        }

        public final int hashCode() {
            return Boolean.hashCode(false);
        }

        public final String toString() {
            // Fixed text that reports the unavailable state as a false flag.
            return "CreditCardAviability(isAvailable=false)";
        }
    }

    public static final class GenderChanged extends SignupState {
        /**
         * May be null; equals uses a null-safe comparison, and hashCode maps null to 0.
         */
        public final String genderSelected;

        public GenderChanged(String genderSelected) {
            this.genderSelected = genderSelected;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GenderChanged)) {
                return false;
            }
            GenderChanged that = (GenderChanged) other;
            return Intrinsics.areEqual(this.genderSelected, that.genderSelected);
        }

        public final int hashCode() {
            return this.genderSelected == null ? 0 : this.genderSelected.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("GenderChanged(genderSelected="), this.genderSelected, ")");
        }
    }

    /**
     * Does not override equals, so comparisons are by identity: compare against INSTANCE, because
     * a separately created Idle would not equal it.
     */
    public static final class Idle extends SignupState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class NavigateToAddress extends SignupState {
        /**
         * May be null; a null form hashes to 0, and two null forms compare equal.
         */
        public final SignupForm signupForm;

        public NavigateToAddress(SignupForm signupForm) {
            this.signupForm = signupForm;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToAddress)) {
                return false;
            }
            NavigateToAddress that = (NavigateToAddress) other;
            return Intrinsics.areEqual(this.signupForm, that.signupForm);
        }

        public final int hashCode() {
            return this.signupForm == null ? 0 : this.signupForm.hashCode();
        }

        public final String toString() {
            return "NavigateToAddress(signupForm=" + this.signupForm + ")";
        }
    }

    public static final class SignupFormValidation extends SignupState {
        /**
         * Hashes to 1231 when true and 1237 when false, so the two cases differ.
         */
        public final boolean hasValidFields;

        public SignupFormValidation(boolean hasValidFields) {
            this.hasValidFields = hasValidFields;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignupFormValidation)) {
                return false;
            }
            SignupFormValidation that = (SignupFormValidation) other;
            return this.hasValidFields == that.hasValidFields;
        }

        public final int hashCode() {
            return Boolean.hashCode(this.hasValidFields);
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("SignupFormValidation(hasValidFields="), this.hasValidFields, ")");
        }
    }

    public static final class UIError extends SignupState {
        public final SignupUIErrorState errorType;

        public UIError(SignupUIErrorState errorType) {
            // Rejects null with an exception right away, which lets hashCode call
            // errorType.hashCode without a check.
            Intrinsics.checkNotNullParameter(errorType, "errorType");
            this.errorType = errorType;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UIError)) {
                return false;
            }
            UIError that = (UIError) other;
            // Compares by reference, so two errors are equal only when they hold the same error
            // object.
            return this.errorType == that.errorType;
        }

        public final int hashCode() {
            return this.errorType.hashCode();
        }

        public final String toString() {
            return "UIError(errorType=" + this.errorType + ")";
        }
    }

    public static final class UserInfoFetched extends SignupState {
        public final SignupFormInput user;

        public UserInfoFetched(SignupFormInput user) {
            // Rejects null right away, so hashCode can use the user directly.
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserInfoFetched)) {
                return false;
            }
            UserInfoFetched that = (UserInfoFetched) other;
            // Equality follows the user object's own equals.
            return Intrinsics.areEqual(this.user, that.user);
        }

        public final int hashCode() {
            return this.user.hashCode();
        }

        public final String toString() {
            return "UserInfoFetched(user=" + this.user + ")";
        }
    }

    /**
     * Follows the same identity rule as Idle: compare against INSTANCE.
     */
    public static final class Dismissed extends SignupState {
        public static final Dismissed INSTANCE = new Dismissed();
    }
}
