/*
 * Lists the states a registration flow can be in. Eight of them carry no data and are shared
 * singletons. `SuccessOnGetRegisteredCode` carries the code returned on success and compares by
 * value.
 */
package app.registration2;

public abstract class RegistrationState {

    /**
     * These classes keep `Object`'s identity-based `equals`, so use `INSTANCE`; a second `new`
     * instance would not equal it.
     */
    public static final class Closed extends RegistrationState {
        public static final Closed INSTANCE = new Closed();
    }

    public static final class Loading extends RegistrationState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Cancelled extends RegistrationState {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Expired extends RegistrationState {
        public static final Expired INSTANCE = new Expired();
    }

    public static final class Unauthorized extends RegistrationState {
        public static final Unauthorized INSTANCE = new Unauthorized();
    }

    public static final class Empty extends RegistrationState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Failed extends RegistrationState {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Idle extends RegistrationState {
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Two instances are equal exactly when their codes are equal, so a repeated success with the
     * same code counts as unchanged.
     */
    public static final class SuccessOnGetRegisteredCode extends RegistrationState {
        public final String code;

        /**
         * `code` must not be null: `equals` and `hashCode` call methods on it directly and would
         * throw `NullPointerException`.
         */
        public SuccessOnGetRegisteredCode(String str) {
            super();
            this.code = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessOnGetRegisteredCode)) {
                return false;
            }
            return this.code.equals(((SuccessOnGetRegisteredCode) obj).code);
        }

        public int hashCode() {
            return this.code.hashCode();
        }

        public String toString() {
            return "SuccessOnGetRegisteredCode(code=" + this.code + ")";
        }
    }
}
