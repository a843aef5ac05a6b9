/*
 * Lists the screen states for the transaction history: a success state carrying the built view,
 * plus shared single instances for empty, loading and error.
 */
package app.transactionhistory.view;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionHistoryState {

    public static final class TransactionHistorySuccess extends TransactionHistoryState {
        public final TransactionHistoryView view;

        public TransactionHistorySuccess(TransactionHistoryView view) {
            this.view = view;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransactionHistorySuccess)) {
                return false;
            }
            // Two success states are equal when their views' item lists are equal element by
            // element.
            return Intrinsics.areEqual(this.view, ((TransactionHistorySuccess) obj).view);
        }

        public final int hashCode() {
            // Hashes view.items, which matches TransactionHistoryView's own hashCode, so the hash
            // stays consistent with equals comparing the views. view must be non-null.
            return this.view.items.hashCode();
        }

        public final String toString() {
            return "SuccessFetchingTransactionHistory(transactionHistoryView=" + this.view + ")";
        }
    }

    public static final class TransactionHistoryEmpty extends TransactionHistoryState {
        /**
         * The singleton states keep identity equality, so compare them against INSTANCE or test
         * them with instanceof.
         */
        public static final TransactionHistoryEmpty INSTANCE = new TransactionHistoryEmpty();
    }

    public static final class TransactionHistoryLoading extends TransactionHistoryState {
        public static final TransactionHistoryLoading INSTANCE = new TransactionHistoryLoading();
    }

    /** The statements could not be fetched (the toll history screen shows its empty layout). */
    public static final class TransactionHistoryError extends TransactionHistoryState {
        public static final TransactionHistoryError INSTANCE = new TransactionHistoryError();
    }
}
