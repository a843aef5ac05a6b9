/*
 * Models the states of the car registration flow as nested subclasses of one abstract base. The
 * states cover form validity with a terms flag, submission, successful creation and three kinds of
 * error. Subclasses with fields compare field by field and hash consistently with that, so states
 * built from equal data are equal. Idle, Reset and the two terms constants have no equals override
 * and compare by identity. Error states allow a null ErrorProtocol, while the plate, the thrown
 * error and the created car status are null-checked at construction.
 */
package app.registration;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;
import cart.protocol.ErrorProtocol;
import cart.garage.RegisteredCarStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base has no members of its own, so callers tell states apart by instanceof or by comparing
 * against the shared instances.
 */
public abstract class CarRegistrationState {

    public static final class CreatedCarWithSuccess extends CarRegistrationState {
        /**
         * Never null because the constructor rejects null, and hashCode relies on that.
         */
        public final RegisteredCarStatus registeredCarStatus;

        public CreatedCarWithSuccess(RegisteredCarStatus registeredCarStatus) {
            super();
            Intrinsics.checkNotNullParameter(registeredCarStatus, "registeredCarStatus");
            this.registeredCarStatus = registeredCarStatus;
        }

        /**
         * Identity returns true at once; otherwise the other object must be the same subclass with
         * an equal car status.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof CreatedCarWithSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.registeredCarStatus, ((CreatedCarWithSuccess) obj).registeredCarStatus)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return this.registeredCarStatus.hashCode();
        }

        public String toString() {
            return "CreatedCarWithSuccess(registeredCarStatus=" + this.registeredCarStatus + ")";
        }
    }

    public static final class ErrorCarAlreadyExist extends CarRegistrationState {
        /**
         * May be null; equals treats two null protocols as equal, and hashCode maps null to 0.
         */
        public final ErrorProtocol errorProtocol;

        public ErrorCarAlreadyExist(ErrorProtocol errorProtocol) {
            super();
            this.errorProtocol = errorProtocol;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ErrorCarAlreadyExist)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.errorProtocol, ((ErrorCarAlreadyExist) obj).errorProtocol)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return this.errorProtocol == null ? 0 : this.errorProtocol.hashCode();
        }

        public String toString() {
            return "ErrorCarAlreadyExist(errorProtocol=" + this.errorProtocol + ")";
        }
    }

    public static final class ErrorCarPlateInvalid extends CarRegistrationState {
        /**
         * The class check keeps this state from equalling an ErrorCarAlreadyExist that holds the
         * same protocol, even though their hash codes match.
         */
        public final ErrorProtocol errorProtocol;

        public ErrorCarPlateInvalid(ErrorProtocol errorProtocol) {
            super();
            this.errorProtocol = errorProtocol;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ErrorCarPlateInvalid)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.errorProtocol, ((ErrorCarPlateInvalid) obj).errorProtocol)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return this.errorProtocol == null ? 0 : this.errorProtocol.hashCode();
        }

        public String toString() {
            return "ErrorCarPlateInvalid(errorProtocol=" + this.errorProtocol + ")";
        }
    }

    public static final class ErrorFindingCarByPlate extends CarRegistrationState {
        /**
         * Compared with Throwable's equals, which is identity, so two states holding separate
         * exception objects with the same message are unequal.
         */
        public final Throwable error;
        public final ErrorProtocol errorProtocol;
        public final String licensePlate;

        public ErrorFindingCarByPlate(Throwable error, String licensePlate, ErrorProtocol errorProtocol) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
            this.error = error;
            this.licensePlate = licensePlate;
            this.errorProtocol = errorProtocol;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ErrorFindingCarByPlate)) {
                    return false;
                }
                ErrorFindingCarByPlate errorFindingCarByPlate = (ErrorFindingCarByPlate) obj;
                // All three fields must match; the first mismatch ends the check with false.
                if (!Intrinsics.areEqual(this.error, errorFindingCarByPlate.error) || !Intrinsics.areEqual(this.licensePlate, errorFindingCarByPlate.licensePlate) || !Intrinsics.areEqual(this.errorProtocol, errorFindingCarByPlate.errorProtocol)) 
                    return false;
                
            }
            return true;
        }

        public int hashCode() {
            // The error's hash times 31 is combined with the plate, then the protocol's hash, or 0
            // when it is null, is added.
            int partial = HashCombiner.combine(this.error.hashCode() * 31, 31, this.licensePlate);
            return (this.errorProtocol == null ? 0 : this.errorProtocol.hashCode()) + partial;
        }

        public String toString() {
            return "ErrorFindingCarByPlate(error=" + this.error + ", licensePlate=" + this.licensePlate + ", errorProtocol=" + this.errorProtocol + ")";
        }
    }

    public static final class Idle extends CarRegistrationState {
        /**
         * There is no equals override, so only this instance equals itself; a separately
         * constructed Idle would not match it.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Incomplete extends CarRegistrationState {
        public final boolean isTermsAndConditionsAccepted;

        public Incomplete(boolean isTermsAndConditionsAccepted) {
            super();
            this.isTermsAndConditionsAccepted = isTermsAndConditionsAccepted;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Incomplete)) {
                    return false;
                }
                // Two Incomplete states are equal exactly when their terms flags match.
                if (this.isTermsAndConditionsAccepted != ((Incomplete) obj).isTermsAndConditionsAccepted) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so Incomplete(true) and
            // Valid(true) share hash 1231 yet stay unequal through the class check.
            return Boolean.hashCode(this.isTermsAndConditionsAccepted);
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Incomplete(isTermsAndConditionsAccepted="), this.isTermsAndConditionsAccepted, ")");
        }
    }

    public static final class Invalid extends CarRegistrationState {
        public final boolean isTermsAndConditionsAccepted;

        public Invalid(boolean isTermsAndConditionsAccepted) {
            super();
            this.isTermsAndConditionsAccepted = isTermsAndConditionsAccepted;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Invalid)) {
                    return false;
                }
                if (this.isTermsAndConditionsAccepted != ((Invalid) obj).isTermsAndConditionsAccepted) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isTermsAndConditionsAccepted);
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Invalid(isTermsAndConditionsAccepted="), this.isTermsAndConditionsAccepted, ")");
        }
    }

    public static final class Reset extends CarRegistrationState {
        /**
         * Compared by identity like Idle, so use this instance.
         */
        public static final Reset INSTANCE = new Reset();
    }

    public static final class SuccessfulSubmitted extends CarRegistrationState {
        public final String licensePlate;

        public SuccessfulSubmitted(String licensePlate) {
            super();
            Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
            this.licensePlate = licensePlate;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SuccessfulSubmitted)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.licensePlate, ((SuccessfulSubmitted) obj).licensePlate)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Only the plate varies. For plate "A", 65 times 31 is 2015, plus 1237 from
            // Boolean.hashCode(false), gives 3252.
            return Boolean.hashCode(false) + (this.licensePlate.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("SuccessfulSubmitted(licensePlate=");
            // The text always ends with carRegisteredWithSuccess=false; the class holds no such
            // field, and hashCode adds the matching constant for false.
            return NavArgsHelper.appendAndBuild(sb, this.licensePlate, ", carRegisteredWithSuccess=false)");
        }
    }

    public static final class Valid extends CarRegistrationState {
        public final boolean isTermsAndConditionsAccepted;

        /**
         * Holds the same terms flag as Incomplete and Invalid, and the subclass chosen carries the
         * validity.
         */
        public Valid(boolean isTermsAndConditionsAccepted) {
            super();
            this.isTermsAndConditionsAccepted = isTermsAndConditionsAccepted;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Valid)) {
                    return false;
                }
                if (this.isTermsAndConditionsAccepted != ((Valid) obj).isTermsAndConditionsAccepted) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isTermsAndConditionsAccepted);
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Valid(isTermsAndConditionsAccepted="), this.isTermsAndConditionsAccepted, ")");
        }
    }

    /**
     * A valid plate split by the terms: accepted (the plate can be sent) or not yet. Read them
     * through the two constants below, which compare by identity.
     */
    public static final class TermsState extends CarRegistrationState {
        /**
         * The constructor is private, so instances come only from the enclosing class, which makes
         * exactly the two constants below.
         */
        public final boolean isTermsAndConditionsAccepted;

        private TermsState(boolean isTermsAndConditionsAccepted) {
            this.isTermsAndConditionsAccepted = isTermsAndConditionsAccepted;
        }

        public String toString() {
            // Prints the constant's name rather than the raw flag.
            return isTermsAndConditionsAccepted ? "TermsAccepted" : "TermsNotAccepted";
        }
    }

    /**
     * Typed as the base class, so reading the flag needs a cast to TermsState.
     */
    public static final CarRegistrationState TermsAccepted = new TermsState(true);

    public static final CarRegistrationState TermsNotAccepted = new TermsState(false);
}
