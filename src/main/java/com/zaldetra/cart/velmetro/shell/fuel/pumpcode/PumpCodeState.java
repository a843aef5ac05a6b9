/*
 * Defines the states a pump-code reservation can be in: in progress, reserved with a hose list,
 * authorized with a reserved pump, failed with optional code and message details, and a server
 * error with an optional code. Both success states always hold a non-null reserveId, which
 * PumpCodeCarStateObserver forwards to the next screen, while every field of the two failure types
 * may be null. Each subtype that holds data compares and hashes by its fields.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.ReservedPump;

import java.util.List;
import java.util.Objects;

public abstract class PumpCodeState {

    public static final class PumpReserveInProgress extends PumpCodeState {
        /**
         * Singleton without data; it defines no equals, so comparison is by identity.
         */
        public static final PumpReserveInProgress INSTANCE = new PumpReserveInProgress();
    }

    public static final class PumpReserveSuccess extends PumpCodeState {
        @NonNull
        public final List<Hose> hoseList;
        @NonNull
        public final String reserveId;

        /**
         * Arguments come as (reserveId, hoseList), while the fields, equals and toString list
         * hoseList first. Swapping them at a call site is caught only because the two types
         * differ.
         */
        public PumpReserveSuccess(@NonNull String reserveId, @NonNull List<Hose> hoseList) {
            // Both values are null-checked, so a null hose list throws NullPointerException here
            // instead of later in equals or hashCode.
            this.hoseList = Objects.requireNonNull(hoseList);
            this.reserveId = Objects.requireNonNull(reserveId);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PumpReserveSuccess)) return false;

            PumpReserveSuccess that = (PumpReserveSuccess) o;

            // List.equals compares elements pairwise in order, so the same hoses in a different
            // order make two states unequal.
            if (!hoseList.equals(that.hoseList)) return false;
            return reserveId.equals(that.reserveId);
        }

        @Override
        public int hashCode() {
            int result = hoseList.hashCode();
            result = 31 * result + reserveId.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "PumpReserveSuccess(hoseList=" + hoseList + ", reserveId=" + reserveId + ")";
        }
    }

    public static final class PumpReserveAuthorizationSuccess extends PumpCodeState {
        @NonNull
        public final ReservedPump reservedPump;
        @NonNull
        public final String reserveId;

        public PumpReserveAuthorizationSuccess(@NonNull ReservedPump reservedPump,
                                               @NonNull String reserveId) {
            // Both values are null-checked at construction, which lets equals and hashCode
            // dereference them without guards.
            this.reservedPump = Objects.requireNonNull(reservedPump);
            this.reserveId = Objects.requireNonNull(reserveId);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PumpReserveAuthorizationSuccess)) return false;

            PumpReserveAuthorizationSuccess that = (PumpReserveAuthorizationSuccess) o;

            if (!reservedPump.equals(that.reservedPump)) return false;
            return reserveId.equals(that.reserveId);
        }

        @Override
        public int hashCode() {
            int result = reservedPump.hashCode();
            result = 31 * result + reserveId.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "PumpReserveAuthorizationSuccess(reservedPump=" + reservedPump + ", " +
                    "reserveId=" + reserveId + ")";
        }
    }

    public static final class PumpReserveFail extends PumpCodeState {

        /**
         * Every field may be null; PumpCodeCarStateObserver reads only errorMessage and
         * errorMessageResId, and shows a default string when both are null.
         */
        public final String errorCode;
        public final String errorMessage;
        @StringRes
        public final Integer errorMessageResId;

        public PumpReserveFail(String errorCode, String errorMessage, @StringRes @Nullable Integer errorMessageResId) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorMessageResId = errorMessageResId;
        }

        /**
         * Failure with no details; the observer shows its default message for it.
         */
        public PumpReserveFail() {
            this(null, null, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PumpReserveFail)) return false;

            PumpReserveFail that = (PumpReserveFail) o;

            // Objects.equals counts two null fields as equal.
            if (!Objects.equals(errorCode, that.errorCode)) return false;
            if (!Objects.equals(errorMessage, that.errorMessage)) return false;
            return Objects.equals(errorMessageResId, that.errorMessageResId);
        }

        @Override
        public int hashCode() {
            // A null field contributes 0. Example: with all three fields null, the result is
            // 31*(31*0+0)+0 = 0.
            int result = errorCode != null ? errorCode.hashCode() : 0;
            result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
            result = 31 * result + (errorMessageResId != null ? errorMessageResId.hashCode() : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "PumpReserveFail(errorCode=" + errorCode + ", errorMessage=" + errorMessage + "," +
                    " errorMessageResId=" + errorMessageResId + ")";
        }
    }

    public static final class PumpServerError extends PumpCodeState {

        /**
         * May be null; the observer never reads it and shows the same alert whatever the code is.
         */
        public final String errorCode;

        public PumpServerError(String errorCode) {
            this.errorCode = errorCode;
        }

        public PumpServerError() {
            this(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PumpServerError)) return false;

            PumpServerError that = (PumpServerError) o;

            return Objects.equals(errorCode, that.errorCode);
        }

        @Override
        public int hashCode() {
            // A null code hashes to 0, matching what the no-arg constructor produces.
            return errorCode != null ? errorCode.hashCode() : 0;
        }

        @NonNull
        @Override
        public String toString() {
            return "PumpServerError(errorCode=" + errorCode + ")";
        }
    }
}
