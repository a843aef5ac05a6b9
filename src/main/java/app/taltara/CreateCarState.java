/*
 * States a car-creation flow can report: loading, a thrown error, an error message, a created car
 * with its registered status, success with a VIN, and two fixed errors for an existing car and an
 * invalid plate. Each data-carrying state compares and hashes by its single field. The two fixed
 * errors are singletons compared by type. Several toString labels differ from the class names, so
 * ExceptionState prints as ErrorWhileCreatingCar, which matters when reading logs.
 */
package app.taltara;


import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import cart.garage.RegisteredCarStatus;

public abstract class CreateCarState {

    public static final class LoadingState extends CreateCarState {
        /**
         * Public and mutable with no constructor, so it starts false and is set after creation;
         * equals and hashCode read its current value.
         */
        public boolean isLoading;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            return object instanceof LoadingState && isLoading == ((LoadingState) object).isLoading;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isLoading);
        }

        public String toString() {
            // Prints as Loading(isLoading=...), not LoadingState.
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), isLoading, ")");
        }
    }

    public static final class ExceptionState extends CreateCarState {
        public final Throwable error;

        public ExceptionState(Throwable th) {
            super();
            // The error must be non-null, which keeps hashCode from failing.
            Intrinsics.checkNotNullParameter(th, "error");
            this.error = th;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExceptionState)) {
                return false;
            }
            ExceptionState exceptionState = (ExceptionState) obj;
            // Throwable does not override equals, so two distinct exceptions are equal only when
            // they are the same object, even with identical messages.
            return Intrinsics.areEqual(this.error, exceptionState.error);
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ErrorWhileCreatingCar(error="), this.error, ")");
        }
    }

    public static final class ErrorMessageState extends CreateCarState {
        public final String message;

        /**
         * The message is taken without a null check. equals compares through Intrinsics.areEqual,
         * which treats two nulls as equal.
         */
        public ErrorMessageState(String str) {
            super();
            this.message = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorMessageState)) {
                return false;
            }
            ErrorMessageState errorMessageState = (ErrorMessageState) obj;
            return Intrinsics.areEqual(this.message, errorMessageState.message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
        }
    }

    public static final class CreatedCarState extends CreateCarState {
        public final RegisteredCarStatus status;

        public CreatedCarState(RegisteredCarStatus registeredCarStatus) {
            super();
            // The status is required, and equality delegates to RegisteredCarStatus.equals.
            Intrinsics.checkNotNullParameter(registeredCarStatus, "registeredCarStatus");
            this.status = registeredCarStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreatedCarState)) {
                return false;
            }
            CreatedCarState createdCarState = (CreatedCarState) obj;
            return Intrinsics.areEqual(this.status, createdCarState.status);
        }

        public int hashCode() {
            return this.status.hashCode();
        }

        public String toString() {
            // Built by plain concatenation, and prints as CreatedCarWithSuccess rather than the
            // class name.
            return "CreatedCarWithSuccess(registeredCarStatus=" + this.status + ")";
        }
    }

    public static final class SuccessState extends CreateCarState {
        public final String vin;

        public SuccessState(String str) {
            super();
            // The VIN must be non-null. Two SuccessState values are equal when their VIN strings
            // match exactly, case included.
            Intrinsics.checkNotNullParameter(str, "vin");
            this.vin = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessState)) {
                return false;
            }
            SuccessState successState = (SuccessState) obj;
            return Intrinsics.areEqual(this.vin, successState.vin);
        }

        public int hashCode() {
            return this.vin.hashCode();
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Success(vin="), this.vin, ")");
        }
    }

    public static final class ErrorCarAlreadyExist extends CreateCarState {
        /**
         * Singleton with no data, compared by type, so any instance equals INSTANCE.
         */
        public static final ErrorCarAlreadyExist INSTANCE = new ErrorCarAlreadyExist();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ErrorCarAlreadyExist;
        }

        @Override
        public int hashCode() {
            return -2032384032;
        }

        public String toString() {
            return "ErrorCarAlreadyExist";
        }
    }

    public static final class ErrorCarInvalidPlate extends CreateCarState {
        /**
         * Same singleton pattern as ErrorCarAlreadyExist, with its own fixed hash constant.
         */
        public static final ErrorCarInvalidPlate INSTANCE = new ErrorCarInvalidPlate();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ErrorCarInvalidPlate;
        }

        @Override
        public int hashCode() {
            return -902651456;
        }

        public String toString() {
            return "ErrorCarInvalidPlate";
        }
    }

}
