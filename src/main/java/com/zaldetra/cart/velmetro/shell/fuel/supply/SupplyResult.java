/*
 * Models supply outcomes as subclasses, each carrying a string resource id in messageRes for
 * display. Error and Finished are value types holding an exception or an optional volume, and they
 * share one message resource. Idle, Pending and Refresh share a second resource and Stopped uses a
 * third, each offered as a static shared instance.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply;

import kotlin.jvm.internal.Intrinsics;

public abstract class SupplyResult {
    /**
     * Each subclass constructor sets this once; the shared instances fix it when their class
     * loads.
     */
    public final int messageRes;

    public static final class Error extends SupplyResult {
        public final Exception error;

        public Error(Exception error) {
            super(2132020171);
            // The exception must be non-null, and equality and hashing delegate to it.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final int hashCode() {
            return this.error.hashCode();
        }

        public final String toString() {
            return "Error(error=" + this.error + ")";
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((Error) obj).error);
        }
    }

    public static final class Finished extends SupplyResult {
        /**
         * This is null when no volume was reported, and hashCode then returns 0.
         */
        public final Float volume;

        public Finished(Float volume) {
            super(2132020171);
            this.volume = volume;
        }

        public final int hashCode() {
            Float volume = this.volume;
            if (volume == null) {
                return 0;
            }
            return volume.hashCode();
        }

        public final String toString() {
            return "Finished(volume=" + this.volume + ")";
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Finished)) {
                return false;
            }
            return Intrinsics.areEqual(this.volume, ((Finished) obj).volume);
        }
    }

    public static final class Idle extends SupplyResult {
        public static final Idle instance = new Idle(2132020148);

        /**
         * The public constructor allows instances with another message, but these never equal the
         * shared instance, since equality here is by identity.
         */
        public Idle(int messageRes) {
            super(messageRes);
        }
    }

    public static final class Pending extends SupplyResult {
        public static final Pending instance = new Pending(2132020148);

        public Pending(int messageRes) {
            super(messageRes);
        }
    }

    public static final class Refresh extends SupplyResult {
        public static final Refresh instance = new Refresh(2132020148);

        public Refresh(int messageRes) {
            super(messageRes);
        }
    }

    public static final class Stopped extends SupplyResult {
        public static final Stopped instance = new Stopped(2132020174);

        public Stopped(int messageRes) {
            super(messageRes);
        }
    }

    public SupplyResult(int messageRes) {
        this.messageRes = messageRes;
    }
}
