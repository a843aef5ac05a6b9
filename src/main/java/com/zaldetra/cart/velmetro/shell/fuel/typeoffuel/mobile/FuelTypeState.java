/*
 * Models a fuel-type step as one of three states. Idle is a single shared instance, Failure
 * carries an error message, and Success carries the reserved pump and an optional price. Failure
 * and Success compare by value. Idle has no equals of its own, so only the same Idle object equals
 * INSTANCE.
 */
package com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.ReservedPump;

import java.math.BigDecimal;

public abstract class FuelTypeState {

    public static final class Failure extends FuelTypeState {
        public final String errorMessage;

        /**
         * The no-argument constructor goes through the int one, which ignores its value and sets
         * the message to the empty string, so Failure() equals Failure("").
         */
        public Failure() {
            this(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            if (!Intrinsics.areEqual(this.errorMessage, failure.errorMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null message hashes to 0, matching equals, which treats two null messages as
            // equal.
            String str = this.errorMessage;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("TypeOfFuelStateFail(errorMessage="), this.errorMessage, ")");
        }

        public Failure(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public Failure(int i) {
            this("");
        }
    }

    public static final class Idle extends FuelTypeState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Success extends FuelTypeState {
        public final BigDecimal price;
        public final ReservedPump reservedPump;

        /**
         * price may be null; reservedPump may not.
         */
        public Success(ReservedPump reservedPump, BigDecimal price) {
            super();
            Intrinsics.checkNotNullParameter(reservedPump, "reservedPump");
            this.reservedPump = reservedPump;
            this.price = price;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Intrinsics.areEqual(this.reservedPump, success.reservedPump)) {
                return false;
            }
            // BigDecimal.equals also compares scale, so prices of 10.0 and 10.00 make two Success
            // states unequal.
            if (!Intrinsics.areEqual(this.price, success.price)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null price adds 0, so the hash then depends on the pump alone.
            return (this.price == null ? 0 : this.price.hashCode()) + (this.reservedPump.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "TypeOfFuelSuccess(reservedPump=" + this.reservedPump + ", price=" + this.price + ")";
        }
    }
}
