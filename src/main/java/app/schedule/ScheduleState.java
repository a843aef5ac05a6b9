/*
 * Models the states a scheduling screen can be in as nested subclasses of one abstract base. They
 * cover a loading flag, two parameterless success outcomes, an error with a message and a cause,
 * loaded user data, and a flag telling whether the user data is complete. Each subclass defines
 * value equality, hashing and a readable toString, so two states holding the same data compare
 * equal. The parameterless outcomes expose a shared INSTANCE.
 */
package app.schedule;

import java.util.Objects;

import user3.User;

/**
 * Has no members of its own. Everything a state carries lives in the fields of its subclass.
 */
public abstract class ScheduleState {

    /**
     * Carries the flag itself, so Loading(false) is a state of its own, distinct from every other
     * subclass.
     */
    public static final class Loading extends ScheduleState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScheduleState.Loading)) {
                return false;
            }
            ScheduleState.Loading other = (ScheduleState.Loading) o;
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

    public static final class FastScheduleSuccess extends ScheduleState {
        /**
         * A single shared instance. The class still has its implicit public constructor, but
         * equals treats every FastScheduleSuccess as equal, so a fresh one matches INSTANCE.
         */
        public static final ScheduleState.FastScheduleSuccess INSTANCE = new ScheduleState.FastScheduleSuccess();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScheduleState.FastScheduleSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant agrees with equals, because all instances are equal and so must
            // share one hash.
            return 1856650739;
        }

        @Override
        public final String toString() {
            return "FastScheduleSuccess";
        }
    }

    /**
     * Uses the same singleton pattern as FastScheduleSuccess with its own fixed hash. The
     * instanceof check keeps the two success kinds from ever comparing equal.
     */
    public static final class ConventionalScheduleSuccess extends ScheduleState {
        public static final ScheduleState.ConventionalScheduleSuccess INSTANCE = new ScheduleState.ConventionalScheduleSuccess();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScheduleState.ConventionalScheduleSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1811264499;
        }

        @Override
        public final String toString() {
            return "ConventionalScheduleSuccess";
        }
    }

    public static final class Error extends ScheduleState {
        public final Throwable error;
        public final String errorMessage;

        /**
         * The message comes first among the parameters, even though the error field is declared
         * first. equals compares both fields null-tolerantly.
         */
        public Error(String errorMessage, Throwable error) {
            this.error = error;
            this.errorMessage = errorMessage;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScheduleState.Error)) {
                return false;
            }
            ScheduleState.Error other = (ScheduleState.Error) o;
            if (!Objects.equals(error, other.error)) {
                return false;
            }
            if (!Objects.equals(errorMessage, other.errorMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: the hash is error.hashCode() * 31 plus the message's hash, and a null
            // message adds 0. So two Errors with the same cause and message hash the same.
            int result = error.hashCode() * 31;
            String message = errorMessage;
            return result + (message == null ? 0 : message.hashCode());
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ", errorMessage=" + errorMessage + ")";
        }
    }

    public static final class SuccessUser extends ScheduleState {
        public final User userData;

        public SuccessUser(User userData) {
            this.userData = userData;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScheduleState.SuccessUser)) {
                return false;
            }
            ScheduleState.SuccessUser other = (ScheduleState.SuccessUser) o;
            if (!Objects.equals(userData, other.userData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            User user = userData;
            // A null userData hashes to 0. It equals another SuccessUser only if that one's
            // userData is also null.
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessUser(userData=" + userData + ")";
        }
    }

    public static final class ComponentVisibility extends ScheduleState {
        public final boolean isUserDataCompleted;

        public ComponentVisibility(boolean isUserDataCompleted) {
            this.isUserDataCompleted = isUserDataCompleted;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScheduleState.ComponentVisibility)) {
                return false;
            }
            ScheduleState.ComponentVisibility other = (ScheduleState.ComponentVisibility) o;
            // Equality and hash depend only on this flag, so ComponentVisibility(true) equals any
            // other ComponentVisibility(true).
            return isUserDataCompleted == other.isUserDataCompleted;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(isUserDataCompleted);
        }

        @Override
        public final String toString() {
            return "ComponentVisibility(isUserDataCompleted=" + isUserDataCompleted + ")";
        }
    }
}
