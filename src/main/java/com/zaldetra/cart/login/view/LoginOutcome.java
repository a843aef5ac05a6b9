/*
 * Models the result of a login attempt as subtypes of one abstract class. Five of them are
 * stateless singletons, and Failure wraps a throwable and compares by it.
 */
package com.zaldetra.cart.login.view;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public abstract class LoginOutcome {

    public static final class Cancelled extends LoginOutcome {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Empty extends LoginOutcome {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Failure extends LoginOutcome {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }

        /**
         * Equal when the causes are equal by equals, null-safe; throwables that keep Object's
         * equals compare by identity, so only the same object matches.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, ((Failure) other).cause);
        }

        /**
         * A null cause passes the constructor and equals, but throws here.
         */
        public final int hashCode() {
            return this.cause.hashCode();
        }

        public final String toString() {
            // Hands the prefix, the cause and the closing parenthesis to
            // NavArgsHelper.appendAndBuild to form the text.
            return NavArgsHelper.appendAndBuild(new StringBuilder("Failure(cause="), this.cause, ")");
        }
    }

    public static final class Idle extends LoginOutcome {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends LoginOutcome {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends LoginOutcome {
        public static final Success INSTANCE = new Success();
    }
}
