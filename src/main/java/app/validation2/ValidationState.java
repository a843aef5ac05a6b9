/*
 * Models validation results as nested subclasses of one abstract base. They cover shared Success
 * and Error instances, two CPF rejection states and a loading flag. All subclasses except
 * NotValidCpf define value equality and toString, while NotValidCpf keeps Object's identity
 * equality.
 */
package app.validation2;

import java.util.Objects;

public abstract class ValidationState {

    public static final class Success extends ValidationState {
        /**
         * Any Success instance equals INSTANCE and hashes to the same fixed constant, so a newly
         * constructed one compares equal.
         */
        public static final ValidationState.Success INSTANCE = new ValidationState.Success();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ValidationState.Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2101133310;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }

    public static final class Error extends ValidationState {
        public static final ValidationState.Error INSTANCE = new ValidationState.Error();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check keeps Success and Error from ever comparing equal, even though
            // both are parameterless singletons.
            if (!(o instanceof ValidationState.Error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1459668423;
        }

        @Override
        public final String toString() {
            return "Error";
        }
    }

    public static final class NotValidCPF extends ValidationState {
        /**
         * The value held and compared here is an email string. Equality and hash come from it
         * alone.
         */
        public final String email;

        public NotValidCPF(String email) {
            this.email = email;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ValidationState.NotValidCPF)) {
                return false;
            }
            ValidationState.NotValidCPF other = (ValidationState.NotValidCPF) o;
            if (!Objects.equals(email, other.email)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return email.hashCode();
        }

        @Override
        public final String toString() {
            return "NotValidCPF(email=" + email + ")";
        }
    }

    /** The CPF is already linked to other accounts; message lists them. */
    public static final class NotValidCpf extends ValidationState {
        /**
         * Differs from NotValidCPF only by letter case in its name. It has no equals or hashCode,
         * so two instances with the same message are not equal.
         */
        public final String message;

        public NotValidCpf(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    public static final class Loading extends ValidationState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ValidationState.Loading)) {
                return false;
            }
            ValidationState.Loading other = (ValidationState.Loading) o;
            // Loading(true) and Loading(false) are different states, and equal flags make equal
            // instances.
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
}
