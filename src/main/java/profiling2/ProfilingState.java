/*
 * Models the stages of a device profiling step as subclasses. Pending and Loading carry nothing,
 * Authorized carries the device fingerprint, Failure carries a Throwable and Unauthorized carries
 * a ProfilingException. Callers tell the states apart by subclass. The three subclasses that carry
 * data compare and hash by that single field.
 */
package profiling2;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.purchase.payment.data.model.ProfilingException;

public abstract class ProfilingState {

    public static final class Authorized extends ProfilingState {
        public final String deviceFingerprint;

        /**
         * Only this subclass rejects a null argument; Failure and Unauthorized store whatever they
         * are given.
         */
        public Authorized(String deviceFingerprint) {
            super();
            Intrinsics.checkNotNullParameter(deviceFingerprint, "deviceFingerprint");
            this.deviceFingerprint = deviceFingerprint;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Authorized)) {
                return false;
            }
            return Intrinsics.areEqual(this.deviceFingerprint, ((Authorized) other).deviceFingerprint);
        }

        public final int hashCode() {
            return this.deviceFingerprint.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Authorized(deviceFingerprint="), this.deviceFingerprint, ")");
        }
    }

    public static final class Failure extends ProfilingState {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            return Intrinsics.areEqual(this.throwable, ((Failure) other).throwable);
        }

        public final int hashCode() {
            return this.throwable.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Failure(throwable="), this.throwable, ")");
        }
    }

    /**
     * Loading and Pending override nothing, so equality is by identity: two separately built
     * Loading objects are not equal, and matching a state with equals only succeeds on the same
     * instance.
     */
    public static final class Loading extends ProfilingState {
    }

    public static final class Pending extends ProfilingState {
    }

    public static final class Unauthorized extends ProfilingState {
        public final ProfilingException profilingException;

        public Unauthorized(ProfilingException profilingException) {
            this.profilingException = profilingException;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unauthorized)) {
                return false;
            }
            return Intrinsics.areEqual(this.profilingException, ((Unauthorized) other).profilingException);
        }

        public final int hashCode() {
            return this.profilingException.hashCode();
        }

        public final String toString() {
            // The label reads throwable even though the field holds a ProfilingException; the text
            // after it comes from the exception's own toString.
            return "Unauthorized(throwable=" + this.profilingException + ")";
        }
    }
}
