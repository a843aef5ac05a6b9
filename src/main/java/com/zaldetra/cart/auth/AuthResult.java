/*
 * Models each authentication outcome as a subclass. Failure carries the exception and Success
 * carries a recovery flag, and both of these compare by value. Verified, ChallengeRequired,
 * Loading, Idle and Unauthenticated each expose one shared instance and keep Object's identity
 * equality, so callers should test them with instanceof or against that instance.
 */
package com.zaldetra.cart.auth;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public abstract class AuthResult {

    public static final class Failure extends AuthResult {
        public final Exception error;

        /**
         * The field is assigned before the check, so a null exception still throws
         * NullPointerException and the object is never handed out.
         */
        public Failure(Exception exc) {
            this.error = exc;
            Intrinsics.checkNotNullParameter(exc, "error");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            // Exception does not override equals, so two Failures match only when they hold the
            // same exception object, unless the exception's own class overrides equals.
            if (!Intrinsics.areEqual(this.error, failure.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(error=" + this.error + ")";
        }
    }

    public static final class Success extends AuthResult {
        public final boolean isRecovery;

        public Success(boolean z) {
            this.isRecovery = z;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Success(isRecovery="), this.isRecovery, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return this.isRecovery == ((Success) obj).isRecovery;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals
            // comparing only isRecovery.
            return Boolean.hashCode(this.isRecovery);
        }
    }

    public static final class Verified extends AuthResult {
        /**
         * The constructor is not private, so a newly built Verified would not be identical to this
         * instance. Always use instance.
         */
        public static final Verified instance = new Verified();
    }

    public static final class ChallengeRequired extends AuthResult {
        public static final ChallengeRequired instance = new ChallengeRequired();
    }

    public static final class Loading extends AuthResult {
        public static final Loading instance = new Loading();
    }

    public static final class Idle extends AuthResult {
        public static final Idle instance = new Idle();
    }

    public static final class Unauthenticated extends AuthResult {
        public static final Unauthenticated instance = new Unauthenticated();
    }
}
