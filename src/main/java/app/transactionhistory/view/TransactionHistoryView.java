/*
 * Holds the ordered list of rows for the transaction history, and takes its equality, hash and
 * text form from that list.
 */
package app.transactionhistory.view;


import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class TransactionHistoryView {
    public final ArrayList<TransactionHistoryListItem> items;

    public TransactionHistoryView(ArrayList<TransactionHistoryListItem> items) {
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionHistoryView)) {
            return false;
        }
        // ArrayList equality needs the same size and equal rows in the same order, and it uses
        // each row's own equals.
        return this.items.equals(((TransactionHistoryView) obj).items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("TransactionHistoryView(items="), this.items, ")");
    }
}
