/*
 * Represents a payment outcome as one of two subtypes: a success carrying the PaymentConclusion,
 * or an error carrying the exception raised. Each compares, hashes and prints by its single field,
 * so results can be checked by value.
 */
package app.velmetro.supply;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.PaymentConclusion;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentResult {

    public static final class ErrorOnPayment extends PaymentResult {

        public final Exception exception;

        public ErrorOnPayment(Exception exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorOnPayment)) {
                return false;
            }
            ErrorOnPayment that = (ErrorOnPayment) other;
            // java.lang.Exception does not override equals, so unless a subclass does, two errors
            // are equal only when they wrap the same exception object.
            return Intrinsics.areEqual(this.exception, that.exception);
        }

        @Override
        public final int hashCode() {
            // The field is dereferenced here, so hashing an error built with null throws
            // NullPointerException even though equals accepts null.
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "ErrorOnPayment(exception=" + this.exception + ")";
        }
    }

    public static final class PaymentSuccess extends PaymentResult {

        public final PaymentConclusion paymentConclusion;

        public PaymentSuccess(PaymentConclusion paymentConclusion) {
            this.paymentConclusion = paymentConclusion;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentSuccess)) {
                return false;
            }
            PaymentSuccess that = (PaymentSuccess) other;
            return Intrinsics.areEqual(this.paymentConclusion, that.paymentConclusion);
        }

        @Override
        public final int hashCode() {
            // Equality and hashing follow PaymentConclusion's own equals and hashCode.
            return this.paymentConclusion.hashCode();
        }

        @Override
        public final String toString() {
            return "PaymentSuccess(paymentConclusion=" + this.paymentConclusion + ")";
        }
    }
}
