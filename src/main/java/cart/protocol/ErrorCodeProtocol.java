/*
 * Base of the error-code protocols. Each holds the ErrorCodeProtocolScreen it was built with, and
 * turns a failure into a message by passing the Throwable to that screen's errorProtocol.
 * UnknownCodeProtocol is the case bound to the Unknown screen.
 */
package cart.protocol;

import com.zaldetra.cart.domain.ErrorCodeProtocolScreen;

public abstract class ErrorCodeProtocol {
    /**
     * Set once in the constructor; every message this protocol produces comes from it.
     */
    public final ErrorCodeProtocolScreen screen;

    public ErrorCodeProtocol(ErrorCodeProtocolScreen screen) {
        this.screen = screen;
    }

    /**
     * Pure delegation: the result, or any exception, comes from screen.errorProtocol. A null
     * screen throws NullPointerException here.
     */
    public final String resolveMessage(Throwable cause) {
        return screen.errorProtocol(cause);
    }

    public static final class UnknownCodeProtocol extends ErrorCodeProtocol {
        /**
         * Tied to the Unknown screen. Like the other subclasses, equality ignores the screen.
         */
        public static final UnknownCodeProtocol INSTANCE = new UnknownCodeProtocol(ErrorCodeProtocolScreen.Unknown);

        public UnknownCodeProtocol(ErrorCodeProtocolScreen screen) {
            super(screen);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof UnknownCodeProtocol;
        }

        @Override
        public final int hashCode() {
            // Fixed, so every UnknownCodeProtocol hashes alike, matching equals.
            return 908499116;
        }

        @Override
        public final String toString() {
            return "UnknownCodeProtocol";
        }
    }
}
