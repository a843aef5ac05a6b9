/*
 * Defines the actions the car registration flow can emit, as subclasses of one abstract type.
 * BackUpdateData carries a CarRegistrationView and compares, hashes and prints by that value. Each
 * other action has no state and is reached through its INSTANCE field.
 */
package carregistration.action;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.legal.aldavo.carRegistration.interaction.CarRegistrationView;

public abstract class CarRegistrationAction {

    public static final class BackUpdateData extends CarRegistrationAction {
        public final CarRegistrationView carRegistration;

        public BackUpdateData(CarRegistrationView carRegistrationView) {
            super();
            this.carRegistration = carRegistrationView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackUpdateData)) {
                return false;
            }

            // Intrinsics.areEqual counts two null values as equal, but hashCode dereferences
            // carRegistration, so only a non-null value can be hashed.
            if (!Intrinsics.areEqual(this.carRegistration, ((BackUpdateData) obj).carRegistration)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.carRegistration.hashCode();
        }

        public String toString() {
            return "BackUpdateData(carRegistration=" + this.carRegistration + ")";
        }
    }

    public static final class Cancel extends CarRegistrationAction {
        /**
         * These singleton actions do not override equals, so they compare by identity. Use
         * INSTANCE rather than a new object so that comparisons against it match.
         */
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Close extends CarRegistrationAction {
        public static final Close INSTANCE = new Close();
    }

    public static final class Continue extends CarRegistrationAction {
        public static final Continue INSTANCE = new Continue();
    }

    public static final class Finish extends CarRegistrationAction {
        public static final Finish INSTANCE = new Finish();
    }

    public static final class Retry extends CarRegistrationAction {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Skip extends CarRegistrationAction {
        public static final Skip INSTANCE = new Skip();
    }
}
