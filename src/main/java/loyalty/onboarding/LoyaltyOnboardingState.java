/*
 * Models onboarding states as one abstract base with four final subclasses: an error, a loading
 * flag, a flow value and loaded onboarding data. Each subclass compares, hashes and prints only
 * its own single field. Because each is final and checks its own type with instanceof, instances
 * of different subclasses are never equal. hashCode reads the object field directly, so Error,
 * OnboardingFlow and Success need a non-null field to be hashed.
 */
package loyalty.onboarding;

import com.zaldetra.cart.loyalty.domain.model.LoyaltyFlow;

import java.util.Objects;

import loyalty.model.LoyaltyOnboarding;

public abstract class LoyaltyOnboardingState {
    /**
     * Throwable does not override equals, so two Error states are equal only when they wrap the
     * same Throwable object.
     */
    public static final class Error extends LoyaltyOnboardingState {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            return Objects.equals(error, other.error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ")";
        }
    }

    /**
     * The hash follows Boolean.hashCode, giving 1231 for true and 1237 for false, so the two
     * possible states never collide.
     */
    public static final class Loading extends LoyaltyOnboardingState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) o;
            return isLoading == other.isLoading;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(isLoading);
        }

        @Override
        public final String toString() {
            return "Loading(isLoading=" + isLoading + ")";
        }
    }

    /**
     * equals compares loyaltyFlow with ==, by reference rather than equals, while hashCode uses
     * loyaltyFlow.hashCode().
     */
    public static final class OnboardingFlow extends LoyaltyOnboardingState {
        public final LoyaltyFlow loyaltyFlow;

        public OnboardingFlow(LoyaltyFlow loyaltyFlow) {
            this.loyaltyFlow = loyaltyFlow;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnboardingFlow)) {
                return false;
            }
            OnboardingFlow other = (OnboardingFlow) o;
            return loyaltyFlow == other.loyaltyFlow;
        }

        @Override
        public final int hashCode() {
            return loyaltyFlow.hashCode();
        }

        @Override
        public final String toString() {
            return "OnboardingFlow(loyaltyFlow=" + loyaltyFlow + ")";
        }
    }

    /**
     * Equality delegates to LoyaltyOnboarding.equals, so two Success states match whenever their
     * onboarding data does.
     */
    public static final class Success extends LoyaltyOnboardingState {
        public final LoyaltyOnboarding onboardingData;

        public Success(LoyaltyOnboarding onboardingData) {
            this.onboardingData = onboardingData;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            return Objects.equals(onboardingData, other.onboardingData);
        }

        @Override
        public final int hashCode() {
            return onboardingData.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(onboardingData=" + onboardingData + ")";
        }
    }
}
