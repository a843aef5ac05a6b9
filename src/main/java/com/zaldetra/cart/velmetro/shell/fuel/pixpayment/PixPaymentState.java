/*
 * Models the Pix payment flow as a started singleton, a success carrying total, price, volume and
 * fuel name, and a failure after retries carrying the Exception. The two states that hold data
 * compare and hash by their fields.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pixpayment;

import androidx.annotation.NonNull;

import java.util.Objects;
import kotlin.text.StringsKt;

public abstract class PixPaymentState {

    public static final class PixPaymentStarted extends PixPaymentState {
        /**
         * Single shared instance with no equals, so comparison is by identity.
         */
        public static final PixPaymentStarted INSTANCE = new PixPaymentStarted();
    }

    public static final class PixPaymentSuccess extends PixPaymentState {

        public final float total;
        public final float price;
        public final float volume;
        public final String fuelName;

        public PixPaymentSuccess(float total, float price, float volume, @NonNull String fuelName) {
            super();
            this.total = total;
            this.price = price;
            this.volume = volume;
            this.fuelName = fuelName;
            StringsKt.isBlank(fuelName);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PixPaymentSuccess)) return false;

            PixPaymentSuccess that = (PixPaymentSuccess) o;

            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode. For example, totals of 0.0f and -0.0f
            // make two states unequal.
            if (Float.compare(total, that.total) != 0) return false;
            if (Float.compare(price, that.price) != 0) return false;
            if (Float.compare(volume, that.volume) != 0) return false;
            return Objects.equals(fuelName, that.fuelName);
        }

        @Override
        public int hashCode() {
            // The hash folds the three floats and then fuelName with multiplier 31, in the same
            // order that equals checks them.
            int result = Float.hashCode(total);
            result = 31 * result + Float.hashCode(price);
            result = 31 * result + Float.hashCode(volume);
            result = 31 * result + fuelName.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "PixPaymentSuccess(total=" + total + ", price=" + price + ", volume=" + volume + ", fuelName=" + fuelName + ")";
        }
    }

    public static final class PixPaymentRetriesFail extends PixPaymentState {

        public final Exception error;

        public PixPaymentRetriesFail(@NonNull Exception error) {
            // Null is rejected here so equals and hashCode can dereference error.
            this.error = Objects.requireNonNull(error);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PixPaymentRetriesFail)) return false;

            PixPaymentRetriesFail that = (PixPaymentRetriesFail) o;

            // Exception inherits identity equality, so only the same exception object matches.
            return error.equals(that.error);
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "PixPaymentRetriesFail(error=" + error + ")";
        }
    }
}
