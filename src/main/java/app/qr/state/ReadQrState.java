/*
 * Describes the QR reader's state as either the shared Idle object or Reading with the scanned
 * code, where Reading compares and hashes by that code.
 */
package app.qr.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReadQrState {

    public static final class Idle extends ReadQrState {
        /**
         * Idle has no fields and no equals override, so checks should compare against INSTANCE by
         * identity.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Reading extends ReadQrState {
        public final String qrCode;

        public Reading(String qrCode) {
            // A null code is rejected at construction, so hashCode can call qrCode.hashCode()
            // without a null check.
            Intrinsics.checkNotNullParameter(qrCode, "qrCode");
            this.qrCode = qrCode;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Reading)) {
                return false;
            }
            Reading reading = (Reading) other;
            return Intrinsics.areEqual(this.qrCode, reading.qrCode);
        }

        @Override
        public final int hashCode() {
            return this.qrCode.hashCode();
        }

        @Override
        public final String toString() {
            return "ReadQRCodeState(qrCode=" + this.qrCode + ")";
        }
    }
}
