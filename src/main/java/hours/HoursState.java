/*
 * Models the states of an hours load as three subclasses of one abstract type: Loading with a
 * flag, Error with a cause and an optional message, and Success with the list of hours. Each
 * subclass compares, hashes and prints itself by its fields, so two states with equal contents are
 * equal.
 */
package hours;


import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public abstract class HoursState {

    public static final class Loading extends HoursState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            if (isLoading != ((Loading) obj).isLoading) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.isLoading);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), isLoading, ")");
        }
    }

    public static final class Error extends HoursState {
        public final Throwable error;
        public final String message;

        /**
         * The cause must be non-null; the message may be null.
         */
        public Error(String message, Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error other = (Error) obj;
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int iHashCode = error.hashCode() * 31;
            String str = message;
            // A null message hashes as 0, so an Error with a null message hashes to 31 times its
            // cause's hash.
            return iHashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ", message=" + message + ")";
        }
    }

    public static final class Success extends HoursState {
        /**
         * A raw ArrayList. Equality and hash delegate to the list, so two Success states whose
         * lists hold equal elements in the same order are equal.
         */
        public final ArrayList hours;

        public Success(ArrayList hours) {
            this.hours = hours;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(hours, ((Success) obj).hours)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return hours.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Success(hours="), hours, ")");
        }
    }
}
