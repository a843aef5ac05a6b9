/*
 * Pairs an ErrorCodeProtocol with the Throwable that caused the failure. The message is made by
 * handing that cause to the protocol's screen. Two ErrorProtocols are equal when both the protocol
 * and the cause are equal.
 */
package cart.protocol;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorProtocol {
    public final ErrorCodeProtocol errorCodeProtocol;
    /**
     * Throwable does not override equals, so unless the cause's own class does, only the same
     * Throwable object makes two ErrorProtocols equal.
     */
    public final Throwable cause;

    public ErrorProtocol(ErrorCodeProtocol errorCodeProtocol, Throwable cause) {
        this.errorCodeProtocol = errorCodeProtocol;
        this.cause = cause;
    }

    /** The message shown for this error (see describe). */
    public final String message() {
        return describe();
    }

    /**
     * Reads the screen straight from the protocol, giving the same result as
     * errorCodeProtocol.resolveMessage(cause).
     */
    public final String describe() {
        return errorCodeProtocol.screen.errorProtocol(cause);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorProtocol)) {
            return false;
        }
        ErrorProtocol other = (ErrorProtocol) o;
        if (!Intrinsics.areEqual(errorCodeProtocol, other.errorCodeProtocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(cause, other.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since hashCode is called on each. Example: protocol hash
        // 10 and cause hash 7 give 10 * 31 + 7 = 317.
        int result = errorCodeProtocol.hashCode() * 31;
        return cause.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ErrorProtocol(errorCodeProtocol=" + errorCodeProtocol + ", cause=" + cause + ")";
    }
}
