/*
 * Lists the states of a voucher selection: one carrying the chosen voucher, and shared single
 * instances for error, cleared, empty and loading.
 */
package app.voucher.selection;

import kotlin.jvm.internal.Intrinsics;

import voucher.Voucher;

public abstract class VoucherSelectionState {

    public static final class VoucherSelected extends VoucherSelectionState {
        public final Voucher voucher;

        /**
         * The voucher must be non-null, since the Kotlin check throws otherwise, and this lets
         * hashCode dereference it directly.
         */
        public VoucherSelected(Voucher voucher) {
            Intrinsics.checkNotNullParameter(voucher, "voucher");
            this.voucher = voucher;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VoucherSelected)) {
                return false;
            }
            // Two selections are equal when their vouchers are equal by the voucher's own equals.
            return Intrinsics.areEqual(this.voucher, ((VoucherSelected) obj).voucher);
        }

        public final int hashCode() {
            return this.voucher.hashCode();
        }

        public final String toString() {
            return "VoucherSelected(voucher=" + this.voucher + ")";
        }
    }

    public static final class VoucherSelectionError extends VoucherSelectionState {
        /**
         * The singleton states keep identity equality, so test them against INSTANCE or with
         * instanceof.
         */
        public static final VoucherSelectionError INSTANCE = new VoucherSelectionError();
    }

    public static final class VoucherSelectionCleared extends VoucherSelectionState {
        public static final VoucherSelectionCleared INSTANCE = new VoucherSelectionCleared();
    }

    public static final class VoucherSelectionEmpty extends VoucherSelectionState {
        public static final VoucherSelectionEmpty INSTANCE = new VoucherSelectionEmpty();
    }

    public static final class VoucherSelectionLoading extends VoucherSelectionState {
        public static final VoucherSelectionLoading INSTANCE = new VoucherSelectionLoading();
    }
}
