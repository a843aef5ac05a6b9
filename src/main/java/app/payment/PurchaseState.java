/*
 * Purchase screen states, all subclasses of one abstract type. Three carry data: card payment
 * info, a possibly null voucher and a voucher id. Four are stateless singletons for reset,
 * loading, empty and closed. Each data-carrying state compares by its single field, so two
 * instances with equal content are equal. The singletons keep Object's identity equality, so a
 * newly constructed one would not equal its INSTANCE.
 */
package app.payment;

import app.dalvilio.DalviLioPaymentInfo;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseState {

    public static final class CreditCardInfo extends PurchaseState {
        /**
         * The constructor does not null-check this, yet hashCode dereferences it, so it must be
         * non-null.
         */
        public final DalviLioPaymentInfo payInfo;

        public CreditCardInfo(DalviLioPaymentInfo dalviLioPaymentInfo) {
            this.payInfo = dalviLioPaymentInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditCardInfo)) {
                return false;
            }
            CreditCardInfo creditCardInfo = (CreditCardInfo) obj;
            if (!Intrinsics.areEqual(this.payInfo, creditCardInfo.payInfo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.payInfo.hashCode();
        }

        public String toString() {
            return "CreditCardInfo(payInfo=" + this.payInfo + ")";
        }
    }

    public static final class LoadVoucher extends PurchaseState {
        /**
         * May be null: hashCode maps null to 0 and equals uses a null-safe comparison.
         */
        public final Voucher voucher;

        public LoadVoucher(Voucher voucher) {
            this.voucher = voucher;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadVoucher)) {
                return false;
            }
            LoadVoucher loadVoucher = (LoadVoucher) obj;
            if (!Intrinsics.areEqual(this.voucher, loadVoucher.voucher)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Voucher voucher = this.voucher;
            if (voucher == null) {
                return 0;
            }
            return voucher.hashCode();
        }

        public String toString() {
            return "LoadVoucher(voucher=" + this.voucher + ")";
        }
    }

    public static final class VoucherScreen extends PurchaseState {
        public final String voucherId;

        public VoucherScreen(String str) {
            // Rejecting a null id here is what lets hashCode call voucherId.hashCode() directly.
            Intrinsics.checkNotNullParameter(str, "voucherId");
            this.voucherId = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VoucherScreen)) {
                return false;
            }
            VoucherScreen voucherScreen = (VoucherScreen) obj;
            if (!Intrinsics.areEqual(this.voucherId, voucherScreen.voucherId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.voucherId.hashCode();
        }

        public String toString() {
            // Passes the prefix builder, the id and the closing parenthesis to
            // NavArgsHelper.appendAndBuild to form the text.
            return NavArgsHelper.appendAndBuild(new StringBuilder("VoucherScreen(voucherId="), this.voucherId, ")");
        }
    }

    public static final class ResetState extends PurchaseState {
        /**
         * Compared by identity, so use this shared instance.
         */
        public static final ResetState INSTANCE = new ResetState();
    }

    public static final class LoadingState extends PurchaseState {
        /**
         * Compared by identity, so use this shared instance.
         */
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class EmptyState extends PurchaseState {
        /**
         * Compared by identity, so use this shared instance.
         */
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class ClosedState extends PurchaseState {
        /**
         * Compared by identity, so use this shared instance.
         */
        public static final ClosedState INSTANCE = new ClosedState();
    }
}
