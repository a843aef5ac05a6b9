/*
 * Describes a screen's load lifecycle as three subclasses of one abstract base: a failure carrying
 * a Throwable, a loading flag, and a success carrying OnboardingData. Each subclass overrides
 * equals, hashCode and toString over its single field, so states holding equal values compare
 * equal.
 */
package state;

import cart.onboarding.OnboardingData;


import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public abstract class UiState {

    public static final class ErrorState extends UiState {

        public final Throwable error;

        public ErrorState(Throwable error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            // Equality delegates to the Throwable's own equals, which for Throwable is identity
            // unless a subclass overrides it. Two errors with the same message are therefore
            // normally not equal.
            return this == other || (other instanceof ErrorState) && Intrinsics.areEqual(this.error, ((ErrorState) other).error);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Error(error="), this.error, ")");
        }
    }

    public static final class LoadingState extends UiState {

        /**
         * Mutable, with no constructor that sets it, so a new LoadingState starts at false. equals
         * and hashCode read it, so changing the flag changes the object's hash while it may be
         * held as a key.
         */
        public boolean isLoading;

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            return this == other || (other instanceof LoadingState) && this.isLoading == ((LoadingState) other).isLoading;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        @Override // java.lang.Object
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
        }
    }

    public static final class SuccessState extends UiState {

        public final OnboardingData data;

        public SuccessState(OnboardingData data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            return this == other || (other instanceof SuccessState) && Intrinsics.areEqual(this.data, ((SuccessState) other).data);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            // Built by string concatenation, so the text depends on OnboardingData's toString.
            return "Success(data=" + this.data + ')';
        }
    }
}
