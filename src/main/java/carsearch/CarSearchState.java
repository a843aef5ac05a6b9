/*
 * Models the states of a car search as nested subclasses of one abstract type. Stateless states
 * (Idle, Searching, NotFound, Loading, Empty, Dismissed) each have one shared instance built in a
 * static initializer; they do not override equals, so they compare by identity.
 * ErrorFindingCarByPlate and SuccessfulSubmitted carry data and define equality, hashing and text
 * over their fields.
 */
package carsearch;

import kotlin.jvm.internal.Intrinsics;

public abstract class CarSearchState {

    public static final class Idle extends CarSearchState {
        /**
         * Shared instance to reuse; since equals is not overridden, a separately constructed Idle
         * would not equal this one, and the same holds for the other singleton states.
         */
        public static final Idle instance;

        static {
            Idle state = new Idle();
            instance = state;
        }
    }

    public static final class Searching extends CarSearchState {
        public static final Searching instance;

        static {
            Searching state = new Searching();
            instance = state;
        }
    }

    /**
     * Failure state that keeps both the plate searched for and the cause, so two errors are equal
     * only when both match.
     */
    public static final class ErrorFindingCarByPlate extends CarSearchState {
        public final Throwable error;
        public final String licensePlate;

        public ErrorFindingCarByPlate(String licensePlate, Throwable error) {
            // Both arguments are rejected when null, naming the parameter; note that the
            // constructor takes the plate first and the error second.
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
            this.error = error;
            this.licensePlate = licensePlate;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorFindingCarByPlate)) {
                return false;
            }
            ErrorFindingCarByPlate error = (ErrorFindingCarByPlate) other;
            if (!Intrinsics.areEqual(this.error, error.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.licensePlate, error.licensePlate)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Matches equals by using both fields: error hash times 31 plus plate hash, e.g. error
            // hash 2 and plate hash 5 give 67.
            return this.licensePlate.hashCode() + (this.error.hashCode() * 31);
        }

        public final String toString() {
            return "ErrorFindingCarByPlate(error=" + this.error + ", licensePlate=" + this.licensePlate + ")";
        }
    }

    public static final class NotFound extends CarSearchState {
        public static final NotFound instance;

        static {
            NotFound state = new NotFound();
            instance = state;
        }
    }

    public static final class Loading extends CarSearchState {
        public static final Loading instance;

        static {
            Loading state = new Loading();
            instance = state;
        }
    }

    public static final class Empty extends CarSearchState {
        public static final Empty instance;

        static {
            Empty state = new Empty();
            instance = state;
        }
    }

    public static final class SuccessfulSubmitted extends CarSearchState {
        public final String licensePlate;
        public final boolean carRegisteredWithSuccess;

        public SuccessfulSubmitted(String licensePlate, boolean carRegisteredWithSuccess) {
            Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
            this.licensePlate = licensePlate;
            this.carRegisteredWithSuccess = carRegisteredWithSuccess;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SuccessfulSubmitted)) {
                return false;
            }
            SuccessfulSubmitted success = (SuccessfulSubmitted) other;
            if (!Intrinsics.areEqual(this.licensePlate, success.licensePlate)) {
                return false;
            }
            // The flag is a primitive, so it is compared with == after the plate check.
            return this.carRegisteredWithSuccess == success.carRegisteredWithSuccess;
        }

        public final int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false; with a plate hash of 10
            // and true the result is 310 + 1231 = 1541.
            return Boolean.hashCode(this.carRegisteredWithSuccess) + (this.licensePlate.hashCode() * 31);
        }

        public final String toString() {
            return "SuccessfulSubmitted(licensePlate=" + this.licensePlate + ", carRegisteredWithSuccess=" + this.carRegisteredWithSuccess + ")";
        }
    }

    public static final class Dismissed extends CarSearchState {
        public static final Dismissed instance;

        static {
            Dismissed state = new Dismissed();
            instance = state;
        }
    }
}
