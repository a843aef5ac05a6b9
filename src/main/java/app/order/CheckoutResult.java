/*
 * Models the outcome of a checkout as one of two nested subclasses: Success, carrying a non-null
 * OrderResume, or Failure, carrying a Throwable.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

public abstract class CheckoutResult {

    public static final class Success extends CheckoutResult {

        public final OrderResume orderResume;

        public Success(OrderResume orderResume) {
            Intrinsics.checkNotNullParameter(orderResume, "orderResume");
            this.orderResume = orderResume;
        }

        /**
         * Two Success values are equal when their order resumes are equal, which agrees with
         * hashCode using only that field.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            if (!Intrinsics.areEqual(this.orderResume, success.orderResume)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.orderResume.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(orderResume=" + this.orderResume + ")";
        }
    }

    public static final class Failure extends CheckoutResult {
        /**
         * Failure does not override equals or hashCode, so two failures are equal only when they
         * are the same object.
         */
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
