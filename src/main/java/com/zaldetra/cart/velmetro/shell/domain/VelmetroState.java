package com.zaldetra.cart.velmetro.shell.domain;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro;

/**
 * The three states are idle (one shared instance), in progress with a velmetro, and error with an
 * exception.
 */
public abstract class VelmetroState {
    public static final class VelmetroIdle extends VelmetroState {
        /**
         * This is the only instance and has no equals override, so comparison is by identity.
         */
        public static final VelmetroIdle INSTANCE = new VelmetroIdle();

    }

    public static final class VelmetroInProgress extends VelmetroState {
        public final Velmetro velmetro;

        public VelmetroInProgress(Velmetro velmetro2) {
            super();
            Intrinsics.checkNotNullParameter(velmetro2, "velmetro");
            this.velmetro = velmetro2;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VelmetroInProgress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.velmetro, ((VelmetroInProgress) other).velmetro)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.velmetro.hashCode();
        }

        public String toString() {
            return "InProgress(velmetro=" + this.velmetro + ")";
        }
    }

    public static final class VelmetroError extends VelmetroState {
        public final Exception error;

        /**
         * The error is not checked here, but hashCode dereferences it, so a VelmetroError with a
         * null error cannot be hashed.
         */
        public VelmetroError(Exception error2) {
            super();
            this.error = error2;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VelmetroError)) {
                return false;
            }
            // Exception does not override equals, so two errors are equal only when they hold the
            // same exception instance.
            if (!Intrinsics.areEqual(this.error, ((VelmetroError) other).error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return "Error(error=" + this.error + ")";
        }
    }
}
