/*
 * Represents a single transaction row wrapping a non-null billing item, equal to another row when
 * the two items are equal.
 */
package app.transactionhistory.view;

import kotlin.jvm.internal.Intrinsics;

import billing2.BillingItem;

import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.model.TransactionHistoryType;

public final class TransactionItem extends TransactionHistoryListItem {
    public final BillingItem item;

    public TransactionItem(BillingItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((TransactionItem) obj).item);
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "TransactionHistoryViewItem(item=" + this.item + ")";
    }

    @Override
    public final int viewType() {
        // Reports the ordinal of TYPE_ITEM. Enum constants have unique ordinals, so this value
        // always differs from the date row's TYPE_DATE_TITLE ordinal.
        return TransactionHistoryType.TYPE_ITEM.ordinal();
    }
}
