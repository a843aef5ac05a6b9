/*
 * Represents a date heading row in the transaction history list, equal to another heading only
 * when the date strings match. The date must be non-null.
 */
package app.transactionhistory.view;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.model.TransactionHistoryType;

public final class TransactionDateItem extends TransactionHistoryListItem {
    public final String date;

    public TransactionDateItem(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionDateItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ((TransactionDateItem) obj).date);
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("TransactionHistoryViewDate(date="), this.date, ")");
    }

    @Override
    public final int viewType() {
        // The row type is the enum constant's ordinal, so reordering TransactionHistoryType
        // changes the value that callers receive.
        return TransactionHistoryType.TYPE_DATE_TITLE.ordinal();
    }
}
