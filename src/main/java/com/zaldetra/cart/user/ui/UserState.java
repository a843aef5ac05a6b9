/*
 * Closed set of states for the current user as the user screens see it: idle, loading, empty, a
 * logged user or a failure. Idle, Loading and Empty each have a single shared INSTANCE and do not
 * override equals, so they are matched by identity. CurrentLoggedUser and Failure carry a value
 * and compare by that value, so two states holding equal users or equal errors are equal.
 */
package com.zaldetra.cart.user.ui;

import kotlin.jvm.internal.Intrinsics;


import user3.User;
import app.bootstrap.NavArgsHelper;

public abstract class UserState {

    public static final class CurrentLoggedUser extends UserState {
        public final User user;

        /**
         * No null check is done on the user, unlike Failure's constructor.
         */
        public CurrentLoggedUser(User user) {
            this.user = user;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrentLoggedUser)) {
                return false;
            }
            // areEqual treats two null users as equal.
            return Intrinsics.areEqual(this.user, ((CurrentLoggedUser) other).user);
        }

        @Override
        public final int hashCode() {
            return this.user.hashCode();
        }

        @Override
        public final String toString() {
            return "CurrentLoggedUser(user=" + this.user + ")";
        }
    }

    /**
     * Stateless marker; compare against INSTANCE, since equals is inherited from Object.
     */
    public static final class Empty extends UserState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Failure extends UserState {
        public final Throwable error;

        /**
         * A Failure always holds a non-null error, which hashCode relies on.
         */
        public Failure(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((Failure) other).error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Failure(error="), this.error, ")");
        }
    }

    /**
     * Stateless marker matched by identity with INSTANCE.
     */
    public static final class Idle extends UserState {
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Stateless marker matched by identity with INSTANCE.
     */
    public static final class Loading extends UserState {
        public static final Loading INSTANCE = new Loading();
    }
}
