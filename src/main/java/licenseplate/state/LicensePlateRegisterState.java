/*
 * Models the two states of a license plate registration screen as two subclasses of one abstract
 * type: RegisteredCarState wraps a RegisteredCarStatus and RegisteringCarState wraps a
 * LicensePlateRegisteringState. Both constructors reject null, so equals, hashCode and toString
 * can use the wrapped value directly. Callers tell the states apart with instanceof.
 */
package licenseplate.state;

import kotlin.jvm.internal.Intrinsics;

import cart.garage.RegisteredCarStatus;

import com.zaldetra.cart.toll.bravolio.signup.licensePlate.interaction.LicensePlateRegisteringState;

public abstract class LicensePlateRegisterState {

    public static final class RegisteredCarState extends LicensePlateRegisterState {
        public final RegisteredCarStatus registeredCarStatus;

        public RegisteredCarState(RegisteredCarStatus registeredCarStatus2) {
            // Rejecting null here is what lets hashCode call registeredCarStatus.hashCode()
            // without its own null check.
            Intrinsics.checkNotNullParameter(registeredCarStatus2, "registeredCarStatus");
            this.registeredCarStatus = registeredCarStatus2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegisteredCarState)) {
                return false;
            }
            // This is value equality: areEqual delegates to RegisteredCarStatus.equals, so two
            // states built from equal statuses are equal.
            return Intrinsics.areEqual(this.registeredCarStatus, ((RegisteredCarState) obj).registeredCarStatus);
        }

        @Override
        public final int hashCode() {
            return this.registeredCarStatus.hashCode();
        }

        @Override
        public final String toString() {
            return "LicensePlateRegisterState(registeredCarStatus=" + this.registeredCarStatus + ")";
        }
    }

    public static final class RegisteringCarState extends LicensePlateRegisterState {
        public final LicensePlateRegisteringState registeringState;

        public RegisteringCarState(LicensePlateRegisteringState licensePlateRegisteringState) {
            Intrinsics.checkNotNullParameter(licensePlateRegisteringState, "registeringState");
            this.registeringState = licensePlateRegisteringState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Unlike RegisteredCarState, the wrapped value is compared by identity, so two states
            // are equal only when they hold the very same LicensePlateRegisteringState instance.
            if (!(obj instanceof RegisteringCarState) || this.registeringState != ((RegisteringCarState) obj).registeringState) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.registeringState.hashCode();
        }

        @Override
        public final String toString() {
            return "LicensePlateState(registeringState=" + this.registeringState + ")";
        }
    }
}
