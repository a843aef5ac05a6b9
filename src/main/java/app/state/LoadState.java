/*
 * Three states of a load, each compared and hashed by its single field: Loading with a flag,
 * Success with data that may be null, and Error with a required Throwable.
 */
package app.state;

import app.models.ResultData;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState {

    public static final class Loading extends LoadState {
        public final boolean isLoading;

        /**
         * Loading(true) and Loading(false) are unequal states, so both can be emitted as distinct
         * values.
         */
        public Loading(final boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Loading)) return false;
            final Loading other = (Loading) obj;
            return isLoading == other.isLoading;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isLoading);
        }

        @Override
        public String toString() {
            return "Loading(isLoading=" + isLoading + ')';
        }
    }

    public static final class Success extends LoadState {
        public final ResultData data;

        /**
         * data is not null-checked; two Successes with null data are equal, and hashCode maps null
         * to 0.
         */
        public Success(final ResultData data) {
            this.data = data;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Success)) return false;
            final Success other = (Success) obj;
            return Intrinsics.areEqual(data, other.data);
        }

        @Override
        public int hashCode() {
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ')';
        }
    }

    public static final class Error extends LoadState {
        public final Throwable error;

        public Error(final Throwable error) {
            // A null error throws here, which is why hashCode can call error.hashCode directly.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Error)) return false;
            final Error other = (Error) obj;
            // Throwable keeps Object's identity equals, so two Errors are equal only when they
            // wrap the same exception object; a repeated failure with an identical message still
            // yields a different state.
            return Intrinsics.areEqual(error, other.error);
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ')';
        }
    }
}
