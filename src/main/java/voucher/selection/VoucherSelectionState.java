/*
 * States of a voucher selection flow, as subclasses of one abstract type. Failed, Idle and Loading
 * carry no data, and each exposes one shared INSTANCE. They define no equals, so compare them with
 * instanceof, or by identity against INSTANCE. Success holds a string, VoucherSelected a
 * VoucherChoice and Vouchers a VoucherItem list, and each of these rejects null.
 */
package voucher.selection;


import voucher.item.VoucherItem;

import kotlin.jvm.internal.Intrinsics;

import voucher3.VoucherChoice;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public abstract class VoucherSelectionState {

    public static final class Failed extends VoucherSelectionState {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Idle extends VoucherSelectionState {
        public static final Idle INSTANCE = new Idle();
    }

    /** A row of the list was chosen: [item] is its voucher id, still to be resolved. */
    public static final class Success extends VoucherSelectionState {
        /**
         * Success defines no equals or hashCode, so two instances with the same item are not
         * equal. An equals check against a previous state will always see a change.
         */
        public final String item;

        public Success(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }
    }

    public static final class Loading extends VoucherSelectionState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class VoucherSelected extends VoucherSelectionState {
        public final VoucherChoice voucher;

        public VoucherSelected(VoucherChoice voucher2) {
            Intrinsics.checkNotNullParameter(voucher2, "voucher");
            this.voucher = voucher2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VoucherSelected)) {
                return false;
            }
            // Equality goes through VoucherChoice.equals, so a state built from an equal voucher
            // equals this one.
            return Intrinsics.areEqual(this.voucher, ((VoucherSelected) obj).voucher);
        }

        @Override
        public final int hashCode() {
            return this.voucher.hashCode();
        }

        @Override
        public final String toString() {
            return "VoucherSelected(voucher=" + this.voucher + ")";
        }
    }

    public static final class Vouchers extends VoucherSelectionState {
        public final List<VoucherItem> vouchers;

        public Vouchers(List<VoucherItem> list) {
            Intrinsics.checkNotNullParameter(list, "vouchers");
            this.vouchers = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vouchers)) {
                return false;
            }
            // List equality compares elements in order, so two Vouchers with the same items in the
            // same order are equal.
            return Intrinsics.areEqual(this.vouchers, ((Vouchers) obj).vouchers);
        }

        @Override
        public final int hashCode() {
            return this.vouchers.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Vouchers(vouchers="), this.vouchers, ")");
        }
    }
}
