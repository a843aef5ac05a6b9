/*
 * Models each step of an authentication flow as a subclass of AuthState, so a consumer can branch
 * on the runtime type. Authenticated and Registered carry a User and Failure carries an Exception,
 * and these three compare by that field. The other nineteen hold no data and expose one shared
 * INSTANCE each.
 */
package app.auth.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthState {

    /**
     * Equal to another Authenticated only when the users are equal by User.equals. A Registered
     * holding the same user is never equal to it, because equals checks the class first.
     */
    public static final class Authenticated extends AuthState {
        public final User user;

        /**
         * A null user throws here, so user is never null and hashCode can call it directly.
         */
        public Authenticated(User user2) {
            Intrinsics.checkNotNullParameter(user2, "user");
            this.user = user2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Authenticated)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, ((Authenticated) obj).user)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.user.hashCode();
        }

        public String toString() {
            return "Authenticated(user=" + this.user + ')';
        }
    }

    public static final class Cancelled extends AuthState {
        /**
         * The data-free states override no equals, so their equality is identity. Comparing
         * against INSTANCE matches only that shared object, while an instanceof check matches any
         * instance.
         */
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Completed extends AuthState {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Created extends AuthState {
        public static final Created INSTANCE = new Created();
    }

    public static final class Deleted extends AuthState {
        public static final Deleted INSTANCE = new Deleted();
    }

    public static final class Dismissed extends AuthState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Empty extends AuthState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Expired extends AuthState {
        public static final Expired INSTANCE = new Expired();
    }

    public static final class Failure extends AuthState {
        public final Exception error;

        /**
         * A null error throws here, so error is never null afterward.
         */
        public Failure(Exception exc) {
            Intrinsics.checkNotNullParameter(exc, "error");
            this.error = exc;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            // Exception does not override equals, so two Failures are equal only when they wrap
            // the very same exception object; two exceptions with the same message still differ.
            if (!Intrinsics.areEqual(this.error, ((Failure) obj).error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            // The text includes the exception's own toString, that is, its class name and message.
            return "Failure(error=" + this.error + ')';
        }
    }

    public static final class Idle extends AuthState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends AuthState {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Same shape as Authenticated: a non-null User, value equality on it, and a hash equal to the
     * user's hash.
     */
    public static final class Registered extends AuthState {
        public final User user;

        public Registered(User user2) {
            Intrinsics.checkNotNullParameter(user2, "user");
            this.user = user2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Registered)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, ((Registered) obj).user)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.user.hashCode();
        }

        public String toString() {
            return "Registered(user=" + this.user + ')';
        }
    }

    public static final class Reset extends AuthState {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Retrying extends AuthState {
        public static final Retrying INSTANCE = new Retrying();
    }

    public static final class Saved extends AuthState {
        public static final Saved INSTANCE = new Saved();
    }

    public static final class SignedOut extends AuthState {
        public static final SignedOut INSTANCE = new SignedOut();
    }

    public static final class Skipped extends AuthState {
        public static final Skipped INSTANCE = new Skipped();
    }

    public static final class Submitted extends AuthState {
        public static final Submitted INSTANCE = new Submitted();
    }

    public static final class Unknown extends AuthState {
        public static final Unknown INSTANCE = new Unknown();
    }

    public static final class CodeSent extends AuthState {
        public static final CodeSent INSTANCE = new CodeSent();
    }

    public static final class CodeVerified extends AuthState {
        public static final CodeVerified INSTANCE = new CodeVerified();
    }

    public static final class Updated extends AuthState {
        public static final Updated INSTANCE = new Updated();
    }
}
