/*
 * Models the outcome of a QR operation as two value types: Success carries the code string and
 * Failure carries the exception. Each compares, hashes and prints by that single field, so results
 * can be compared in tests and logged.
 */
package app.qr.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class QrResult {

    public static final class Success extends QrResult {
        public final String qrCode;

        public Success(String qrCode) {
            this.qrCode = qrCode;
        }

        /**
         * Intrinsics.areEqual treats two null codes as equal and otherwise delegates to
         * String.equals.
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
            return Intrinsics.areEqual(this.qrCode, success.qrCode);
        }

        @Override
        public final int hashCode() {
            return this.qrCode.hashCode();
        }

        @Override
        public final String toString() {
            // The printed prefix is OnSuccess rather than the class name, so searches in logs must
            // use that text.
            return "OnSuccess(qrCode=" + this.qrCode + ")";
        }
    }

    public static final class Failure extends QrResult {
        public final Exception exception;

        public Failure(Exception exception) {
            this.exception = exception;
        }

        /**
         * Throwable does not override equals, so unless a subclass does, two separately created
         * exceptions with the same message are not equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            return Intrinsics.areEqual(this.exception, failure.exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            // The output includes the exception's toString, which for Throwable gives the class
            // name followed by its message.
            return "OnFailure(exception=" + this.exception + ")";
        }
    }
}
