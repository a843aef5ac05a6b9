/*
 * Models the outcome of one scan as one of two value types: Success carries the decoded text and
 * Failure carries the exception. Each compares, hashes and prints using only its one field, so two
 * results of the same kind with equal fields are equal.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public abstract class ScanResult {

    public static final class Failure extends ScanResult {
        public final Exception exception;

        public Failure(Exception exc) {
            this.exception = exc;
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
            // Intrinsics.areEqual accepts nulls, so two Failures that both hold null are equal.
            if (!Intrinsics.areEqual(this.exception, failure.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this throws NullPointerException when the exception is null.
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            // Prints with the prefix OnFailure, not the class name Failure.
            return "OnFailure(exception=" + this.exception + ")";
        }
    }

    public static final class Success extends ScanResult {
        public final String qrCode;

        public Success(String str) {
            this.qrCode = str;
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
            if (!Intrinsics.areEqual(this.qrCode, success.qrCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException for a Success built with a null code, although equals
            // accepts null.
            return this.qrCode.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("OnSuccess(qrCode="), this.qrCode, ")");
        }
    }
}
