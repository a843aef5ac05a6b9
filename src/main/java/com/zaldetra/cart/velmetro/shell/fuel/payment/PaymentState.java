/*
 * Models the outcomes of a payment as subtypes of one abstract class: an idle singleton, a success
 * carrying PaymentData, a failure carrying the Throwable, and an insufficient fiat balance. The
 * failure and insufficient-balance cases also record whether a Pix payment was involved. Each
 * subtype that holds data compares and hashes by its fields.
 */
package com.zaldetra.cart.velmetro.shell.fuel.payment;

import androidx.annotation.NonNull;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.PaymentData;

import java.util.Objects;

public abstract class PaymentState {

    public static final class PaymentIdle extends PaymentState {
        /**
         * Single shared instance; no equals is defined, so comparison is by identity.
         */
        public static final PaymentIdle INSTANCE = new PaymentIdle();
    }

    public static final class PaymentSuccess extends PaymentState{
        public final PaymentData paymentData;

        public PaymentSuccess(@NonNull PaymentData paymentData) {
            // Null is rejected at construction, so equals and hashCode can dereference paymentData
            // directly.
            this.paymentData = Objects.requireNonNull(paymentData);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PaymentSuccess)) return false;

            PaymentSuccess that = (PaymentSuccess) o;

            return paymentData.equals(that.paymentData);
        }

        @Override
        public int hashCode() {
            return paymentData.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "PaymentSuccess(paymentData=" + paymentData + ")";
        }
    }

    public static final class PaymentFail extends PaymentState {
        @NonNull
        public final Throwable error;
        public final boolean isPixPayment;

        public PaymentFail(@NonNull Throwable throwable, boolean isPixPayment) {
            this.error = Objects.requireNonNull(throwable);
            this.isPixPayment = isPixPayment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PaymentFail)) return false;

            PaymentFail that = (PaymentFail) o;

            // Throwable does not override equals, so two failures are equal only when they hold
            // the same exception object and the same flag.
            if (!error.equals(that.error)) return false;
            return isPixPayment == that.isPixPayment;
        }

        @Override
        public int hashCode() {
            int result = error.hashCode();
            // Example: flag true adds Boolean.hashCode(true) = 1231 to 31 times the error's hash,
            // and false adds 1237.
            result = 31 * result + Boolean.hashCode(isPixPayment);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "PaymentFail(error=" + error + ", isPixPayment=" + isPixPayment + ")";
        }
    }

    public static final class InsufficientFiatBalance extends PaymentState {
        public final boolean isPixPayment;

        public InsufficientFiatBalance(boolean isPixPayment) {
            this.isPixPayment = isPixPayment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InsufficientFiatBalance)) return false;

            InsufficientFiatBalance that = (InsufficientFiatBalance) o;

            // Equality and hash depend only on the flag, so any two instances with the same flag
            // are interchangeable.
            return isPixPayment == that.isPixPayment;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isPixPayment);
        }

        @NonNull
        @Override
        public String toString() {
            return "InsufficientFiatBalance(isPixPayment=" + isPixPayment + ")";
        }
    }
}
