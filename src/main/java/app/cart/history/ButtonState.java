/*
 * Models a button's state as one of four nested variants: CanPress carries an enabled flag, while
 * Error, Idle and Loading are stateless singletons used through INSTANCE.
 */
package app.cart.history;

import app.bootstrap.NavArgsHelper;


public abstract class ButtonState {

    public static final class CanPress extends ButtonState {
        public final boolean enabled;

        public CanPress(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two CanPress values are equal exactly when their flags match, while the singletons
            // keep Object equality by identity.
            return (other instanceof CanPress) && this.enabled == ((CanPress) other).enabled;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.enabled);
        }

        @Override
        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("CanPress(isEnabled="), this.enabled, ")");
        }
    }

    public static final class Error extends ButtonState {
        public static final Error INSTANCE = new Error();
    }

    public static final class Idle extends ButtonState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ButtonState {
        public static final Loading INSTANCE = new Loading();
    }
}
